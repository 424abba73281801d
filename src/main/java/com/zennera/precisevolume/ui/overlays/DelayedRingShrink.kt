/*
 * Toggles the expanded ring menu flag, first suspending for delayBeforeShrinking milliseconds
 * unless the selected mode is already RINGER_MODE_NORMAL.
 */
package com.zennera.precisevolume.ui.overlays

import android.media.AudioManager
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedRingShrink(
    selectedMode: MutableState<Int>,
    delayBeforeShrinking: Int,
    showExpandedRingMenu: MutableState<Boolean>
) {
    if (selectedMode.value.toInt() != AudioManager.RINGER_MODE_NORMAL) {
        delay(delayBeforeShrinking.toLong())
    }
    showExpandedRingMenu.value = !showExpandedRingMenu.value
}
