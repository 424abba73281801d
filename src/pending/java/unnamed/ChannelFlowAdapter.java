/*
 * Flow wrapper around the inherited source A. Collecting it collects A directly. Re-creating it
 * through d with new capacity, job reference or overflow settings keeps the same source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowAdapter extends kotlinx.coroutines.flow.internal.b {
    @Override
    public final kotlinx.coroutines.flow.internal.a d(CoroutineJobRef coroutineJobRef, int i, BufferOverflow bufferOverflow) {
        // The copy gets the new capacity, job reference and overflow policy but shares A with this
        // instance.
        return new ChannelFlowAdapter(i, coroutineJobRef, bufferOverflow, A);
    }

    @Override
    public final FlowSource e() {
        return A;
    }

    @Override
    public final Object f(ValueCollector collector, CoroutineContinuation coroutineContinuation) {
        Object result = A.collect(collector, coroutineContinuation);
        // The suspended marker is passed through so the coroutine can suspend; any other result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public ChannelFlowAdapter(int i, CoroutineJobRef coroutineJobRef, BufferOverflow bufferOverflow, FlowSource source) {
        super(i, coroutineJobRef, bufferOverflow, source);
    }
}
