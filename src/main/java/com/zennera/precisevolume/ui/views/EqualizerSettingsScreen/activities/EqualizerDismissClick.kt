/*
 * Click callback that, each time it runs, calls setEnabled(false) on the view model it holds.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

internal class EqualizerDismissClick(
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        equalizerSettingsViewModel.setEnabled(false)
    }
}
