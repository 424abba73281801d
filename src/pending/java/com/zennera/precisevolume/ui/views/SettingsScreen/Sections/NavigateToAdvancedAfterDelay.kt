package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.launch
import unnamed.AnimationScope2
import androidx.navigation.NavHostController

// Returns to the settings home first, then opens the advanced settings after 500 ms.
suspend fun navigateToAdvancedAfterDelay(
    scope: AnimationScope2,
    viewModel: MainViewModel,
    navController: NavHostController
) {
    // launch returns at once, so the 500 ms wait runs alongside the home navigation and does not
    // await it.
    scope.launch { navigateToSettingsHome(viewModel, navController) }
    kotlinx.coroutines.delay(500)
    AppUtils.launchOnMainThread(OpenAdvancedSettings(navController, viewModel))
}
