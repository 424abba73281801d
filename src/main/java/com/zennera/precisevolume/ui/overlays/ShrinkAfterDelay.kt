/*
 * After the given delay, launches a coroutine in the passed scope that zeroes the target scale,
 * then flips the expanded-menu flag.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun shrinkAfterDelay(
    delayBeforeShrinking: Int,
    scope: CoroutineScope,
    showExpandedRingMenu: MutableState<Boolean>,
    targetScale: MutableState<Float>,
) {
    delay(delayBeforeShrinking.toLong())
    // launch returns without waiting, so the flag can flip before the scale reset runs.
    scope.launch {
        resetTargetScale(targetScale)
    }
    showExpandedRingMenu.value = !showExpandedRingMenu.value
}
