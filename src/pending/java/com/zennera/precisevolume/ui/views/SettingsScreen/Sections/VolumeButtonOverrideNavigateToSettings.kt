/*
 * Sets openedSettingsFromVbo on the view model to true before handing navController and the string
 * "settings" to d.m.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.AutomationViewModel
import unnamed.TX

suspend fun volumeButtonOverrideNavigateToSettings(
    viewModel: AutomationViewModel,
    navController: TX
) {
    viewModel.openedSettingsFromVbo.value = true
    androidx.navigation.d.m(navController, "settings")
}
