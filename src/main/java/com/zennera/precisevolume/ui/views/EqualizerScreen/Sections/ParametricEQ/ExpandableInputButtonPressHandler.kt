/*
 * Loops forever over pointer gestures, telling a tap from a long-press drag on an expandable
 * input. A timer coroutine marks the long press active and shows the overlay after the long-press
 * timeout, unless the finger first moves past touch slop. While the long press is active, moves
 * are consumed and sent in dp to onDragInput. On release, a long press runs closeRemembered and
 * then onDragEnd, and a tap shows the overlay if the list did not scroll.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.DpOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.handleExpandableInputPress(
    scope: CoroutineScope,
    lazyListState: LazyListState,
    initialTouchPosition: MutableState<Offset>,
    currentTouchPosition: MutableState<Offset>,
    isLongPressActive: MutableState<Boolean>,
    onDragInput: (DpOffset) -> Unit,
    showOverlay: MutableState<Boolean>,
    showBackground: MutableState<Boolean>,
    closeRemembered: MutableState<() -> Unit>,
    onDragEnd: () -> Unit
) {
    while (true) {
        // Captured before the press so that a list scroll during it is not taken as a tap; only
        // the first visible index is compared.
        val originalScrollState = lazyListState.firstVisibleItemIndex

        val down = awaitFirstDown()
        initialTouchPosition.value = down.position
        currentTouchPosition.value = down.position

        // Set by the timer coroutine; once it is set, moving past slop no longer cancels anything.
        var longPressTriggered = false
        val longPressJob = scope.launch {
            delay(viewConfiguration.longPressTimeoutMillis)
            isLongPressActive.value = true
            longPressTriggered = true
            showOverlay.value = true
            showBackground.value = false
        }

        do {
            val event = awaitPointerEvent()
            // Null once no pointer is pressed; the loop then ends.
            val change = event.changes.firstOrNull { it.pressed }

            change?.let {
                currentTouchPosition.value = it.position
                val dragDistance = (currentTouchPosition.value - initialTouchPosition.value).getDistance()

                if (!longPressTriggered && dragDistance > viewConfiguration.touchSlop) {
                    longPressJob.cancel()
                }

                if (isLongPressActive.value) {
                    // Consumed so that handlers which honour consumption, such as list scrolling,
                    // leave the drag alone.
                    it.consume()
                    val xDp = currentTouchPosition.value.x.toDp()
                    val yDp = currentTouchPosition.value.y.toDp()
                    onDragInput(DpOffset(xDp, yDp))
                }
            }
        } while (event.changes.any { it.pressed })

        // Stops a timer that is still pending when the finger lifts early.
        longPressJob.cancel()
        if (isLongPressActive.value) {
            scope.launch {
                closeRemembered.value()
                onDragEnd()
                isLongPressActive.value = false
            }
        } else {
            if (lazyListState.firstVisibleItemIndex == originalScrollState) {
                showOverlay.value = true
                showBackground.value = false
            }
        }
    }
}
