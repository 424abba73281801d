/*
 * When the flag is set, waits 500 ms, navigates to the headphone automation screen, and stores
 * that route as active in the view model.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay

suspend fun highlightHeadphoneAutomation(
    shouldHighlightAutomationHeadphoneJack: State<Boolean>,
    navController: NavController,
    viewModel: AutomationViewModel
) {
    if (!shouldHighlightAutomationHeadphoneJack.value) return
    delay(500)
    navController.navigate("settings_automation_headphones")
    viewModel.setActiveRoute("settings_automation_headphones")
    // Runs only after navigation, so both highlight flags stay set if the wait is cancelled.
    viewModel.state.highlights.headphoneHighlight.value = false
    viewModel.state.highlights.setHighlighting(false)
}
