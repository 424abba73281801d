/*
 * Waits the given number of milliseconds, then zeroes the target scale and flips the expanded-menu
 * flag, both in the caller's coroutine.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayThenShrinkAndToggle(
    delayBeforeShrinking: Int,
    targetScale: MutableState<Float>,
    showExpandedRingMenu: MutableState<Boolean>,
) {
    delay(delayBeforeShrinking.toLong())
    targetScale.value = 0f
    showExpandedRingMenu.value = !showExpandedRingMenu.value
}
