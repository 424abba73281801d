/*
 * Click handler that hands `it` an EqualizerDismissClick for the view model; whether that callback
 * runs is up to `it`.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

internal class EqualizerDismissOnClick(
    private val it: (() -> Unit) -> Unit,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        it(
            EqualizerDismissClick(equalizerSettingsViewModel)
        )
    }
}
