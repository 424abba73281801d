/*
 * Toggles showExpandedRingMenu, pausing first unless the selected ringer mode is normal.
 */
package com.zennera.precisevolume.ui.overlays

import android.media.AudioManager
import kotlinx.coroutines.delay
import unnamed.StateDelegate

suspend fun toggleMenuAfterDelayExceptNormal(
    delayBeforeShrinking: Int,
    selectedRingerMode: StateDelegate<Int>,
    showExpandedRingMenu: StateDelegate<Boolean>
) {
    // Example: mode vibrate and delay 300 waits 300 ms; normal toggles immediately.
    if (selectedRingerMode.value != AudioManager.RINGER_MODE_NORMAL) delay(
        delayBeforeShrinking.toLong()
    )
    showExpandedRingMenu.value = !showExpandedRingMenu.value
}
