/*
 * Serves two roles chosen by the constructor. Built with kind 0, it is a store operation that
 * records upload attempts and pushes back the next request time. Otherwise it schedules a callable
 * (kind 1) or a runnable on a wrapped executor. target, payload and extra hold different types in
 * each role, and each method casts them back, so execute on an executor-built task or schedule on
 * a store-built one fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements StoreOperation, FutureScheduler {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final long delay;

    public ScheduledTask(UploadScheduler scheduler, Iterable events, TransportTarget transport, long delay) {
        this.kind = 0;
        this.target = scheduler;
        this.payload = events;
        this.extra = transport;
        this.delay = delay;
    }

    public ScheduledTask(ScheduledExecutorWrapper executor, Object task, long delay, TimeUnit timeUnit, int kind) {
        this.kind = kind;
        this.target = executor;
        this.payload = task;
        this.delay = delay;
        this.extra = timeUnit;
    }

    // Counts one more attempt for each event, then moves the next request time forward by the delay.
    @Override
    public final Object execute() {
        UploadScheduler scheduler = (UploadScheduler)this.target;
        Iterable events = (Iterable)this.payload;
        TransportTarget transport = (TransportTarget)this.extra;
        SqliteEventStore store = (SqliteEventStore)scheduler.eventStore;
        // Throws NullPointerException before anything is written if the scheduler has no event
        // store.
        store.getClass();
        // With no events the attempt update is skipped, but the next request time is still moved.
        if(events.iterator().hasNext()) {
            String s = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SqliteEventStore.toIdList(events);
            // The increment and a per-transport count of events with 16 or more attempts go to
            // SqlTask together inside one inTransaction call.
            store.inTransaction(new SqlTask(store, s, "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 1));
        }
        // For example, a clock reading of 1000 with a delay of 500 stores 1500 for this transport.
        long nextTime = ((TimeSource)scheduler.clock).now() + this.delay;
        store.inTransaction(new NextRequestTimeUpdate(nextTime, transport));
        return null;
    }

    @Override
    public final ScheduledFuture schedule(FutureCompleter completer) {
        TimeUnit timeUnit;
        switch(this.kind) {
            case 1: {
                ScheduledExecutorWrapper executor = (ScheduledExecutorWrapper)this.target;
                Callable callable = (Callable)this.payload;
                timeUnit = (TimeUnit)this.extra;
                executor.getClass();
                CallableTask callableTask = new CallableTask(executor, callable, completer, 1);
                // Wraps the callable with the completer in a CallableTask, then schedules it after
                // delay in the stored unit.
                return executor.executor.schedule(callableTask, this.delay, timeUnit);
            }
            // Any kind other than 1 treats payload as a Runnable.
            default: {
                ScheduledExecutorWrapper executor = (ScheduledExecutorWrapper)this.target;
                Runnable runnable = (Runnable)this.payload;
                TimeUnit runnableTimeUnit = (TimeUnit)this.extra;
                executor.getClass();
                RunnableTask runnableTask = new RunnableTask(executor, runnable, completer, 2);
                return executor.executor.schedule(runnableTask, this.delay, runnableTimeUnit);
            }
        }
    }
}
