/*
 * Runnable whose kind picks one of three actions on its target. Kind 0 reschedules a monitor's
 * timer, kind 1 records elapsed realtime on a session tracker and its state store, and any other
 * kind starts an upload. The target must be of the type its kind expects, or the cast in run
 * throws ClassCastException.
 */
package unnamed;

import android.os.SystemClock;

public final class DelayedTask extends ScheduledTask {
    public final int kind;
    public final Object target;

    public DelayedTask(Object obj, ServiceContext serviceContext, int i) {
        super(serviceContext);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // kind decides which component the target is and what is done with it
        switch (this.kind) {
            case 0:
                MonitorComponent monitor = (MonitorComponent) this.target;
                // Reschedules with schedule(2000L) only while the owning service context is
                // enabled. Otherwise this run does not reschedule the timer.
                if (((ServiceContext) monitor.owner).isEnabled()) {
                    monitor.timer.schedule(2000L);
                    return;
                }
                return;
            case 1:
                SessionTracker tracker = (SessionTracker) this.target;
                ((SessionClient) tracker.client).checkState();
                ((SystemClockSource) ((SessionClient) tracker.client).getClock()).getClass();
                // SystemClock.elapsedRealtime is read separately for the tracker and for the
                // store, so the two recorded values can differ slightly.
                tracker.recordTime(SystemClock.elapsedRealtime(), false, false);
                StateStore store = ((ServiceContext) ((SessionClient) tracker.client).owner).getStateStore();
                ((SystemClockSource) ((SessionClient) tracker.client).getClock()).getClass();
                store.recordElapsed(SystemClock.elapsedRealtime());
                return;
            // Every kind other than 0 and 1 lands here, so kinds 2 and 7 both start an upload.
            default:
                UploadComponent uploader = (UploadComponent) this.target;
                uploader.checkThread();
                uploader.getLog().verbose.write("Starting upload from DelayedRunnable");
                uploader.session.startUpload();
                return;
        }
    }
}
