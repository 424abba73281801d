/*
 * Builds the popup's dismiss handler. It collapses an open ring menu through
 * ShrinkRingMenuAfterDelay or opens a closed one at once. It then clears timers, hides overlays,
 * sets the ringer to vibrate and may play a vibration. If the ringer change fails, it prints the
 * error and opens notification policy settings.
 */
package com.zennera.precisevolume.ui.overlays

import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ContextFactory

fun OnDismissVolumePopup(
    delayBeforeShrinking: Int,
    vibrator: Vibrator,
    showExpandedRingMenu: MutableState<Boolean>,
    selectedMode: MutableState<Int>,
    neutralBackgroundAnimated: State<Float>,
    sharedFunctionality: SharedFunctionality,
    clearTimers: () -> Unit,
    hideOverlays: (Boolean) -> Unit
): () -> Unit =
    {
        if (showExpandedRingMenu.value) {
            // On the main thread this coroutine runs only after the handler returns, so the checks
            // below still see the menu as expanded.
            GlobalScope.launch(
                Dispatchers.Main,
                block = ShrinkRingMenuAfterDelay(selectedMode, delayBeforeShrinking, showExpandedRingMenu)
            )
        } else {
            showExpandedRingMenu.value = !showExpandedRingMenu.value
        }
        clearTimers()
        hideOverlays(false)

        try {
            sharedFunctionality.volumePrecisionManager.audioManager.ringerMode =
                AudioManager.RINGER_MODE_VIBRATE
            // Vibrates only on Android Q or later, with the neutral background above 0.1 and the
            // ringer reading back as vibrate. It is skipped when the ringer write throws.
            if (showExpandedRingMenu.value &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && neutralBackgroundAnimated.value > 0.1f &&
                sharedFunctionality.volumePrecisionManager.audioManager.ringerMode == AudioManager.RINGER_MODE_VIBRATE
            ) {
                GlobalScope.launch(
                    context = ContextFactory.create() + AppUtils.asyncDispatcher,
                    block = VibrateOnce(vibrator)
                )
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
            AppUtils.openNotificationPolicySettings()
        }
        if (showExpandedRingMenu.value) {
            // If the shrink coroutine has not run yet, it reads this 0 and collapses without
            // waiting.
            selectedMode.value = 0
        }
    }
