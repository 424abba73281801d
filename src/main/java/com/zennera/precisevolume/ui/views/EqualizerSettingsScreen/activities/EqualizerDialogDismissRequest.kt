/*
 * Dismiss-request callback that turns the equalizer setting off by calling setEnabled(false) on
 * the held view model.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

internal class EqualizerDialogDismissRequest(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        equalizerSettingsViewModel.setEnabled(false)
    }
}
