package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.fb1

suspend fun navigateToSettingsHome(viewModel: MainViewModel, navController: fb1) {
    // Start screen and current screen both get "settings_home" before navController.n() runs.
    viewModel.startScreen.h("settings_home")
    viewModel.sharedFunctionality.setCurrentScreen("settings_home")
    navController.n()
}
