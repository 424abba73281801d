/*
 * Reports each uncaught exception, tagged with the fixed tag, to the host's error reporter; the
 * failing thread is not used.
 */
package unnamed;

public final class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final LoggingHost host;
    public final String tag;

    public UncaughtExceptionLogger(LoggingHost host, String tag) {
        super();
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // Synchronizing on this handler serializes reports when several threads fail at once.
        synchronized (this) {
            host.logger().errors.report(throwable, tag);
        }
    }
}
