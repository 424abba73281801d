/*
 * Pairs an atomic reference, initially null, with a coroutine mutex from MutexFactory.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MutexHolder {
    public final AtomicReference reference = new AtomicReference<Object>(null);
    public final kotlinx.coroutines.sync.b mutex = MutexFactory.newMutex();
}
