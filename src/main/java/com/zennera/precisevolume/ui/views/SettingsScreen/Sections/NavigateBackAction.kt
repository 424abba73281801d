/*
 * Goes back to settings_home. It records settings_home as both the start screen and the shared
 * route, then pops one entry off the back stack.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.MainViewModel

internal fun navigateBackToSettingsHome(viewModel: MainViewModel, navController: NavController) {
    viewModel.startScreen.value = "settings_home"
    viewModel.sharedFunctionality.setRoute("settings_home")
    navController.popBackStack()
}
