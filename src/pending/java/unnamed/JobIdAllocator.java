/*
 * Hands out job ids from a counter stored in the work database under next_job_scheduler_id,
 * keeping them between minJobId, which is always 0, and maxJobId.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class JobIdAllocator implements Callable {
    public final InsetsHolder holder;
    public final int minJobId;
    public final int maxJobId;

    public JobIdAllocator(InsetsHolder insetsHolder, int maxJobId) {
        this.holder = insetsHolder;
        this.minJobId = 0;
        this.maxJobId = maxJobId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        InsetsHolder insetsHolder = this.holder;
        Intrinsics.checkNotNullParameter(insetsHolder, "this$0");
        WorkDatabase workDatabase = (WorkDatabase) insetsHolder.value;
        Long storedId = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
        // A missing preference starts the counter at 0; the stored long is narrowed to int.
        int currentId = storedId != null ? (int) storedId.longValue() : 0;
        // Wrap around to 0 once the largest int has been handed out.
        int nextId = currentId != Integer.MAX_VALUE ? currentId + 1 : 0;
        workDatabase.preferenceDao().insertPreference(new PreferenceEntry("next_job_scheduler_id", Long.valueOf(nextId)));
        int minId = this.minJobId;
        int maxId = this.maxJobId;
        // An id outside the range restarts the counter at minJobId. For example, with maxJobId 100
        // and 101 stored, 102 is written first, then 101 fails this check, so 0 is returned and 1
        // is stored; with 5 stored, 5 is returned and 6 is stored.
        if (minId > currentId || currentId > maxId) {
            currentId = minId;
            workDatabase.preferenceDao().insertPreference(new PreferenceEntry("next_job_scheduler_id", Long.valueOf(minId + 1)));
        }
        return Integer.valueOf(currentId);
    }
}
