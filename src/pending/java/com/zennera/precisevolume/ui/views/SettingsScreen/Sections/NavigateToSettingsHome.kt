/*
 * Records settings_home as both the start screen and the current screen, then calls n() on the
 * NavHostController.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.navigation.NavHostController

suspend fun navigateToSettingsHome(viewModel: MainViewModel, navController: NavHostController) {
    viewModel.startScreen.h("settings_home")
    viewModel.sharedFunctionality.setCurrentScreen("settings_home")
    navController.n()
}
