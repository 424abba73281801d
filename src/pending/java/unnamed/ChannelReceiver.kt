/*
 * Implements the hasNext and next pair for receiving from a BufferedChannel. awaitHasNext waits
 * for the next element or for the channel to close, and stores the outcome in result; takeNext
 * hands that outcome over and resets result. awaitHasNext first tries a fast path that claims cell
 * indices and reads cells without a waiter. Only when a cell answers SUSPEND does it create a
 * cancellable continuation, register itself as that cell's waiter and retry. The result and
 * pendingContinuation fields are shared by these steps and by onWaiterCancelled, so awaitHasNext
 * must run before each takeNext.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.internal.bindCancellationFun

internal class ChannelReceiver<T>(@JvmField val channel: BufferedChannel<T>) : AbstractWaiter {
    /**
     * Holds UNINITIALIZED until awaitHasNext runs, then either the received element or CLOSED;
     * takeNext consumes it.
     */
    @JvmField
    var result: Any? = ChannelConstants.UNINITIALIZED // result element or special token

    /**
     * Set while this receiver is registered as a cell's waiter, and cleared once an element or a
     * closure is delivered, so a cancellation notice reaches the continuation that is actually
     * waiting.
     */
    @JvmField
    var pendingContinuation: SuspendContinuation<Boolean>? = null

    /**
     * Forwards a cancelled cell to the pending continuation; when none is pending, the call has no
     * effect.
     */
    override fun onWaiterCancelled(segment: ChannelWaiter, index: Int) {
        this.pendingContinuation?.onWaiterCancelled(segment, index)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun awaitHasNext(): Boolean  {
        // Starts from the segment stored in BufferedChannel.E and moves forward as cells are
        // claimed.
        var segment = BufferedChannel.E.get(this.channel) as ChannelSegment<T>

        while(true) {
            // Closure is checked before every claim: a normal close yields false, a close with a
            // cause rethrows that cause, and in both cases result becomes CLOSED.
            if(this.channel.isClosedForReceive) {
                result = ChannelConstants.CLOSED
                val cause = this.channel.closeCause

                return if (cause == null) {
                    false
                } else {
                    throw cause
                }
            }

            // Each pass claims one fresh cell index with getAndIncrement on BufferedChannel.A,
            // then splits it into a segment id and a slot; if SEGMENT_SIZE were 32, index 70 would
            // be segment 2, slot 6.
            val _incrementedEndPositionCounter = BufferedChannel.A.getAndIncrement(this.channel)
            val _segmentId = _incrementedEndPositionCounter / ChannelConstants.SEGMENT_SIZE
            val _segmentEntryId = (_incrementedEndPositionCounter % ChannelConstants.SEGMENT_SIZE).toInt()
            // If the claimed index lies in another segment, that segment is looked up; a null
            // lookup restarts the loop, which rechecks closure and claims a new index.
            val _currentSegment = if (segment.id != _segmentId) this.channel.findSegmentReceive(_segmentId, segment) ?: continue else segment
            // This first attempt passes no waiter, so the cell answers with an element, RETRY,
            // SUSPEND or BROKEN without registering this receiver.
            val _potentialElement = this.channel.updateCellReceive(_currentSegment, _segmentEntryId, _incrementedEndPositionCounter, null)

            if (_potentialElement === ChannelConstants.BROKEN) {
                throw IllegalStateException("unreachable".toString())
            } else if (_potentialElement === ChannelConstants.RETRY) {
                // Cleanup previous segment
                if (_incrementedEndPositionCounter < this.channel.sendersCounter) {
                    // The previous segment is cleaned only when the claimed index is below
                    // sendersCounter; the loop then continues from this segment and claims another
                    // cell.
                    _currentSegment.cleanPrev()
                }
                segment = _currentSegment
            } else if (_potentialElement === ChannelConstants.SUSPEND) {
                val channel = this.channel
                // Suspends: the continuation is made cancellable, stored in pendingContinuation,
                // and the same cell is updated again, this time with this receiver passed as the
                // waiter.
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val curSuspendContinuation = getOrCreateCancellableContinuation(uCont.intercepted())
                    try {
                        run receiveCell@{
                            this.pendingContinuation = curSuspendContinuation

                            val _potentialElement2 =
                                channel.updateCellReceive(_currentSegment, _segmentEntryId, _incrementedEndPositionCounter, this)

                            // A BROKEN reply is reported through onWaiterCancelled instead of
                            // resuming the continuation.
                            if (_potentialElement2 === ChannelConstants.BROKEN) {
                                return@receiveCell this.onWaiterCancelled(
                                    _currentSegment, _segmentEntryId
                                )
                            }
                            val _coroutineContext = curSuspendContinuation.context
                            val _onUndeliveredElement = channel.onUndeliveredElement
                            // On RETRY, the loop below repeats the claim-and-read steps from the
                            // segment in BufferedChannel.E, always passing this receiver as the
                            // waiter.
                            if (_potentialElement2 === ChannelConstants.RETRY) {
                                // Cleanup previous segment
                                if (_incrementedEndPositionCounter < channel.sendersCounter) {
                                    _currentSegment.cleanPrev()
                                }
                                var _segment2 = BufferedChannel.E.get(channel) as ChannelSegment<T>

                                while (true) {
                                    // If the channel has closed meanwhile, the stored continuation
                                    // is taken and cleared, then resumed with false or with the
                                    // close cause as a failure.
                                    if(channel.isClosedForReceive) {
                                        val continuation = this.pendingContinuation!!
                                        pendingContinuation = null
                                        result = ChannelConstants.CLOSED
                                        val cause = this.channel.closeCause
                                        if(cause != null) {
                                            continuation.resumeWith(Result.failure(cause))
                                        } else {
                                            continuation.resumeWith(Result.success(false))
                                        }
                                        return@receiveCell
                                    }
                                    val _incrementedEndPositionCounter2 = BufferedChannel.A.getAndIncrement(channel)
                                    val _segmentId2 = _incrementedEndPositionCounter2 / ChannelConstants.SEGMENT_SIZE
                                    val _segmentEntryId2 = (_incrementedEndPositionCounter2 % ChannelConstants.SEGMENT_SIZE).toInt()

                                    val _currentSegment2 =
                                        if (_segment2.id != _segmentId2) channel.findSegmentReceive(
                                            _segmentId2,
                                            _segment2
                                        ) ?: continue else _segment2

                                    val _potentialElement3 =
                                        channel.updateCellReceive(
                                            _currentSegment2,
                                            _segmentEntryId2,
                                            _incrementedEndPositionCounter2,
                                            this
                                        )

                                    if (_potentialElement3 === ChannelConstants.BROKEN) {
                                        return@receiveCell this.onWaiterCancelled(
                                            _currentSegment2,
                                            _segmentEntryId2
                                        )
                                    } else if (_potentialElement3 === ChannelConstants.RETRY) {
                                        // Cleanup previous segment
                                        if (_incrementedEndPositionCounter2 < channel.sendersCounter) {
                                            _currentSegment2.cleanPrev()
                                        }
                                        _segment2 = _currentSegment2
                                        continue
                                    } else if (_potentialElement3 === ChannelConstants.SUSPEND) {
                                        // Once a waiter has been passed, a SUSPEND reply is
                                        // rejected as unexpected.
                                        throw IllegalStateException("unexpected".toString())
                                    } else {
                                        // Element found
                                        // Cleanup previous segment
                                        _currentSegment2.cleanPrev()
                                        // The element is stored in result before resuming, so
                                        // takeNext can return it once the coroutine wakes with
                                        // true.
                                        result = _potentialElement3

                                        pendingContinuation = null
                                        var onCancellation: ((Throwable) -> Unit)? = null
                                        // With an onUndeliveredElement handler, the element is
                                        // bound to it, so the handler receives the element if the
                                        // resumed coroutine is cancelled before using it.
                                        if(_onUndeliveredElement != null) {
                                            onCancellation = _onUndeliveredElement.bindCancellationFun(_potentialElement3 as T, _coroutineContext)
                                        }
                                        return@receiveCell curSuspendContinuation.resume(
                                            true,
                                            onCancellation
                                        )
                                    }
                                }
                            } else {
                                // Element found
                                _currentSegment.cleanPrev()
                                // Same delivery as the loop above, for an element found on the
                                // first attempt that passed a waiter.
                                result = _potentialElement2
                                pendingContinuation = null
                                var onCancellation: ((Throwable) -> Unit)? = null
                                if(_onUndeliveredElement != null) {
                                    onCancellation = _onUndeliveredElement.bindCancellationFun(_potentialElement2 as T, _coroutineContext)
                                }

                                return@receiveCell curSuspendContinuation.resume(
                                    true,
                                    onCancellation
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        // Any exception releases the claimed reusable continuation before
                        // propagating, so the continuation does not stay bound to this call.
                        curSuspendContinuation.releaseClaimedReusableContinuation()
                        throw e
                    }
                    // Returns the suspension marker, or the value if the continuation was already
                    // resumed above.
                    curSuspendContinuation.getResult()
                }
            } else {
                // Element found
                // Cleanup previous segment
                _currentSegment.cleanPrev()
                // Fast path: the element was available without suspending, so true is returned at
                // once.
                result = _potentialElement
                return true
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun takeNext(): Any? {
        // Reads result and then resets it to UNINITIALIZED, so each awaitHasNext allows exactly
        // one takeNext; a second call throws.
        val result = this.result

        if (result === ChannelConstants.UNINITIALIZED) {
            throw IllegalStateException("`hasNext()` has not been invoked")
        }
        this.result = ChannelConstants.UNINITIALIZED
        @Suppress("UNCHECKED_CAST")
        if (result === ChannelConstants.CLOSED) {
            throw this.channel.receiveException
        }
        return result
    }

}
