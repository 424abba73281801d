/*
 * Callable run when silent is picked in the ring menu. It toggles the expanded ring-menu flag,
 * clears the timers, hides the overlays, sets the ringer to silent and finally stores 1 in
 * selectedMode. Opening a collapsed menu happens at once. Collapsing an open one is deferred to a
 * background coroutine.
 */
package com.zennera.precisevolume.ui.overlays

import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppDispatchers
import com.zennera.precisevolume.AppScope
import unnamed.HapticEffects

internal class RingMenuDismissAction(
    private val showExpandedRingMenu: MutableState<Boolean>,
    private val clearTimers: () -> Unit,
    private val hideOverlays: (Boolean) -> Unit,
    private val sharedFunctionality: SharedFunctionality,
    private val neutralBackgroundAnimated: State<Float>,
    private val vibrator: Vibrator,
    private val selectedMode: MutableState<Int>,
    private val delayBeforeShrinking: Int,
) : () -> Unit {
    override fun invoke() {
        if (showExpandedRingMenu.value) {
            AppScope.scope.launch(AppDispatchers.background) {
                // The wait is skipped when selectedMode reads 1 at the moment the coroutine runs.
                if (selectedMode.value != 1) {
                    delay(delayBeforeShrinking.toLong())
                }
                showExpandedRingMenu.value = !(showExpandedRingMenu.value)
            }
        } else {
            showExpandedRingMenu.value = !(showExpandedRingMenu.value)
        }
        clearTimers()
        hideOverlays(false)
        // Setting the ringer to silent can throw without notification policy access; the catch
        // then opens that settings screen instead.
        try {
            sharedFunctionality.volumePrecisionManager.audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
            // Haptic feedback also needs Android 10 or later and a neutral background alpha above
            // 0.1.
            if (showExpandedRingMenu.value && neutralBackgroundAnimated.value > 0.1f && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                vibrator.vibrate(HapticEffects.predefinedEffect())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.openNotificationPolicySettings()
        }
        selectedMode.value = 1
    }
}
