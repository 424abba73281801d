/*
 * When the flag is set, waits 500 ms, navigates to the USB automation screen, and sets that route
 * active in the view model.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay

suspend fun highlightUsbAutomation(
    shouldHighlightAutomationUSB: State<Boolean>,
    navController: NavController,
    viewModel: AutomationViewModel
) {
    if (!shouldHighlightAutomationUSB.value) return
    delay(500)
    navController.navigate("settings_automation_usb")
    viewModel.setActiveRoute("settings_automation_usb")
    // Cleared after setActiveRoute, then the overall highlighting flag is turned off.
    viewModel.state.highlights.usbHighlight.value = false
    viewModel.state.highlights.setHighlighting(false)
}
