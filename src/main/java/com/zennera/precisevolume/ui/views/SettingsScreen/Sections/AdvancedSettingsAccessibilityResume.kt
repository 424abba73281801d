/*
 * Runs when the screen resumes and waits 35 ms first. If the user had left for accessibility
 * settings and the service now reports enabled, it turns the volume bar on. It then clears the
 * flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.State as ValueState

/** ON_RESUME: delayed accessibility check. */
internal suspend fun advancedSettingsAccessibilityResume(
    wentToAccessibilityLocal: androidx.compose.runtime.MutableState<Boolean>,
    accessibilityServiceEnabledState: androidx.compose.runtime.State<Boolean>,
    viewModel: MainViewModel
) {
    delay(35)
    if (wentToAccessibilityLocal.value) {
        if (accessibilityServiceEnabledState.value) {
            viewModel.setShowVolumeBar(true)
        }
    }
    // The flag is cleared whether or not the bar was shown.
    wentToAccessibilityLocal.value = false
}
