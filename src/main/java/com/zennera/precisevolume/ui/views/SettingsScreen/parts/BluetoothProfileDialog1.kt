/*
 * A no-argument callback object whose only action is clearing the view model's saved gain.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

private class BluetoothProfileDialog1(
    private val viewModel: PrecisionProfilesViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.clearSavedGain()
    }
}
