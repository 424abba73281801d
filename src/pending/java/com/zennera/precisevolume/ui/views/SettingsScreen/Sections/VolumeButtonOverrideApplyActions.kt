/*
 * Forwards hideNavigation, viewModel and navController unchanged to
 * VolumeSettingsActions.applyVolumeButtonOverrideActions and suspends until that call returns.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.AutomationViewModel
import unnamed.TX

suspend fun volumeButtonOverrideApplyActions(
    hideNavigation: Boolean,
    viewModel: AutomationViewModel,
    navController: TX
) {
    VolumeSettingsActions.applyVolumeButtonOverrideActions(hideNavigation, viewModel, navController)
}
