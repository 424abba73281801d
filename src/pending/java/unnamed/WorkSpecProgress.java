/*
 * Pairs a work spec id with its progress data; both arguments pass through
 * NullChecks.requireParameter before the final fields are set.
 */
package unnamed;

public final class WorkSpecProgress
{
    public final String workSpecId;

    public final ProgressData progress;

    public WorkSpecProgress(final String workSpecId, final ProgressData progress) {
        NullChecks.requireParameter(workSpecId, "workSpecId");
        NullChecks.requireParameter(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
