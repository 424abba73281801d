package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.navigation.d
import com.zennera.precisevolume.viewmodels.MainViewModel

// Leaves the advanced settings and returns to the settings home screen.
internal fun navigateBackToSettingsHome(navController: d, viewModel: MainViewModel) {
    // Both the start screen and the shared current screen are set to settings_home before
    // navController.n() runs.
    viewModel.startScreen.value = "settings_home"
    viewModel.sharedFunctionality.updateCurrentScreen("settings_home")
    navController.n()
}
