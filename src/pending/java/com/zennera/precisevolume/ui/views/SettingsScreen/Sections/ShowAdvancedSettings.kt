/*
 * Starts the delayed home-then-advanced navigation and sets the busy, ready and start-screen
 * state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AnimationScope2
import androidx.navigation.NavHostController

class ShowAdvancedSettings(
    private val scope: AnimationScope2,
    private val viewModel: MainViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        AppUtils.launchCoroutine {
            navigateToAdvancedAfterDelay(scope, viewModel, navController)
        }

        viewModel.isBusy.h(true)
        viewModel.isReady.h(true)
        // navigateToSettingsHome, run from the launched coroutine, also writes startScreen, as
        // settings_home. Which value remains depends on which write happens last.
        viewModel.startScreen.h("settings_advanced")
    }
}
