/*
 * Runs one deferred dispatch of a long value to a target, with kind deciding how the target is
 * used.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final DispatchTarget target;
    public final long value;

    public DispatchRunnable(DispatchTarget dispatchTarget, long value, int kind) {
        this.kind = kind;
        this.target = dispatchTarget;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConnectionDispatcher connectionDispatcher;
        // Kind 0 hands value to the target as a ValueDispatcher; any other kind treats it as a
        // ConnectionDispatcher, so the target's type must match kind or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ValueDispatcher valueDispatcher = (ValueDispatcher) this.target;
                valueDispatcher.dispatch(this.value);
                return;
            default:
                connectionDispatcher = (ConnectionDispatcher) this.target;
                ((ConnectionHolder) connectionDispatcher.host).getHandler().handle(this.value);
                // Cleared only after the handler returns; if handle throws, pending keeps its old
                // value.
                connectionDispatcher.pending = null;
                return;
        }
    }
}
