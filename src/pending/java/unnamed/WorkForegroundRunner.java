/*
 * Runnable that finishes the foreground setup step for one work item. For expedited work below API
 * 31, it posts an action to the main executor and registers a listener on a second future. In all
 * other cases it calls j(null) on its own future field at once.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class WorkForegroundRunner implements Runnable {
    public static final String TAG = WorkLogger.tagFor("WorkForegroundRunnable");
    public final Context context;
    public final androidx.work.impl.utils.futures.b future;
    public final ForegroundNotifier notifier;
    public final WorkerHandle foregroundUpdater;
    public final WorkSpecRecord workSpec;
    public final TaskExecutorApi taskExecutor;

    public WorkForegroundRunner(Context context, WorkSpecRecord workSpec, WorkerHandle foregroundUpdater, ForegroundNotifierImpl notifier, TaskExecutorApi taskExecutor) {
        this.future = new androidx.work.impl.utils.futures.b();
        this.context = context;
        this.workSpec = workSpec;
        this.foregroundUpdater = foregroundUpdater;
        this.notifier = notifier;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        // Expedited work on API levels before 31 takes the main-executor path. From API 31 on, or
        // for work that is not expedited, the own future gets j(null) directly.
        if (this.workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            ObservableFuture foregroundFuture = new androidx.work.impl.utils.futures.b();
            ((TaskExecutorImpl) this.taskExecutor).mainExecutor.execute(new DelayedAction(this, 10, foregroundFuture));
            // The posted action and the listener share this runner and foregroundFuture, carry ids
            // 10 and 11, and both use the main executor.
            foregroundFuture.addListener(new ListenerAction(this, 11, foregroundFuture), ((TaskExecutorImpl) this.taskExecutor).mainExecutor);
            return;
        }
        this.future.j(null);
    }
}
