/*
 * Keeps suspended requests in a vector and either cancels all of them with one exception or
 * resumes all of them.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class RequestQueue {
    /**
     * The vector starts with room for 16 requests.
     */
    public final ItemVector requests = new ItemVector(new AwaitingRequest[16]);

    public final void cancelAll(CancellationException e) {
        ItemVector vector = this.requests;
        int count = vector.size;
        // The continuations are copied first; the emptiness check below shows that cancelling
        // removes entries, which would shift the vector during the loop.
        PendingContinuation[] continuations = new PendingContinuation[count];
        for (int i = 0; i < count; i++) {
            continuations[i] = ((AwaitingRequest) vector.content[i]).continuation;
        }
        for (int i = 0; i < count; i++) {
            continuations[i].cancel(e);
        }
        // Any request still present after every continuation has been cancelled is treated as an
        // error.
        if (!vector.isEmpty()) {
            throw new IllegalStateException("uncancelled requests present".toString());
        }
    }

    public final void resumeAll() {
        ItemVector vector = this.requests;
        // last is size minus one, so an empty vector gives -1 and skips the loop; with three
        // requests, indices 0 to 2 resume.
        int last = new IntStepRange(0, vector.size - 1, 1).last;
        if (last >= 0) {
            int i = 0;
            while (true) {
                ((AwaitingRequest) vector.content[i]).continuation.resume(Unit.INSTANCE);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        // Clearing after the loop removes every resumed request at once.
        vector.clear();
    }
}
