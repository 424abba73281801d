/*
 * Resets accessibility-related state when invoked. It hides the volume bar through the view model,
 * clears the local settings-visit flag and sets isConnected to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.MutableBooleanState

class ResetAccessibilityStateAction(
    private val wentToAccessibilityLocal: MutableBooleanState,
    private val viewModel: MainViewModel,
): Function0<Any?> {
    override operator fun invoke() {
        viewModel.setShowVolumeBar(false)
        wentToAccessibilityLocal.value = false
        viewModel.isConnected.value = false
    }
}
