/*
 * Asks the view model to show the volume bar; this serves as the calibrate action.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.MainViewModel

internal fun calibrateAction(viewModel: MainViewModel) {
    viewModel.setShowVolumeBar(true)
}
