/*
 * Callback handed to `it` after a confirmed reset; running it calls setEnabled(false) on the view
 * model.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

internal class EqualizerResetConfirmDismiss(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        equalizerSettingsViewModel.setEnabled(false)
    }
}
