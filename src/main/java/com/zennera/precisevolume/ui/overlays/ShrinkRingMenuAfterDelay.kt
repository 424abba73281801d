/*
 * Builds a coroutine body that toggles the ring menu's visibility. It first waits
 * delayBeforeShrinking milliseconds, unless the selected mode is 0, in which case it toggles at
 * once.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun ShrinkRingMenuAfterDelay(
    selectedMode: MutableState<Int>,
    delayBeforeShrinking: Int,
    showExpandedRingMenu: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit =
    {
        if (selectedMode.value != 0) {
            delay(delayBeforeShrinking.toLong())
        }
        showExpandedRingMenu.value = !showExpandedRingMenu.value
    }
