/*
 * Waits 50 ms, then passes 300 to updateValue for the given widthDuration state.
 */
package com.zennera.precisevolume.ui.overlays

import kotlinx.coroutines.delay
import unnamed.StateDelegate
import unnamed.updateValue

suspend fun animateWidthAfterDelay(
    widthDuration: StateDelegate<Int>
) {
    delay(50)
    updateValue(
        300,
        widthDuration
    )
}
