/*
 * Click action for the ring control. It opens a collapsed menu at once, or launches a coroutine
 * that collapses an open one. It then clears timers, calls hideOverlays with false and asks the
 * audio manager for normal ringer mode. If that request throws, it prints the stack trace and
 * opens the notification policy settings. selectedMode becomes RINGER_MODE_NORMAL either way.
 */
package com.zennera.precisevolume.ui.overlays

import android.media.AudioManager
import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class SetRingerModeAction(
    private val showExpandedRingMenu: MutableState<Boolean>,
    private val clearTimers: () -> Unit,
    private val hideOverlays: (Boolean) -> Unit,
    private val sharedFunctionality: SharedFunctionality,
    private val selectedMode: MutableState<Int>,
    private val delayBeforeShrinking: Int
) : () -> Unit {
    override fun invoke() {
        if (showExpandedRingMenu.value) {
            // The collapse runs as a coroutine on the main dispatcher, so any delay in
            // delayedRingShrink does not hold up the rest of this click.
            GlobalScope.launch(Dispatchers.Main) {
                delayedRingShrink(selectedMode, delayBeforeShrinking, showExpandedRingMenu)
            }
        } else {
            showExpandedRingMenu.value = !showExpandedRingMenu.value
        }

        clearTimers()
        hideOverlays(false)
        try {
            sharedFunctionality.volumePrecisionManager.audioManager.ringerMode =
                AudioManager.RINGER_MODE_NORMAL
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.openNotificationPolicySettings()
        }
        selectedMode.value = AudioManager.RINGER_MODE_NORMAL
    }
}
