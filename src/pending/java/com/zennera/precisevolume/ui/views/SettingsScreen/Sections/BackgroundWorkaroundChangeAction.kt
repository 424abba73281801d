/*
 * Applies the background workaround toggle only while the accessibility service is enabled.
 * Otherwise it leaves the settings unchanged and raises the accessibility-required error flag.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.MutableValueState
import unnamed.ValueState

internal fun backgroundWorkaroundChangeAction(
    enabled: Boolean,
    accessibilityServiceEnabledState: ValueState<Boolean>,
    viewModel: MainViewModel,
    wentToAccessibility: ValueState<Boolean>,
    showAccessibilityRequiredError: MutableValueState<Boolean>,
) {
    if (accessibilityServiceEnabledState.value) {
        viewModel.sharedFunctionality.volumePreferences.preferencesEditor
            .putBoolean("useBackgroundWorkaround", enabled)
            .apply()
        viewModel.sharedFunctionality.volumePreferences.useBackgroundWorkaround.value = enabled
        // This shows the volume bar only after a trip to accessibility settings, which matches the
        // resume check.
        if (wentToAccessibility.value) {
            viewModel.setShowVolumeBar(true)
        }
    } else {
        showAccessibilityRequiredError.value = true
    }
}
