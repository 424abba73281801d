/*
 * Runnable that calls release on its target each time it runs.
 */
package unnamed;

public final class ReleaseTask implements Runnable {
    public final Releasable target;

    public ReleaseTask(Releasable releasable) {
        this.target = releasable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.release();
    }
}
