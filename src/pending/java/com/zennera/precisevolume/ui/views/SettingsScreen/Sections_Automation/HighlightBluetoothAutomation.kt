/*
 * When the flag is set, waits 500 ms, opens the Bluetooth automation screen, records it as the
 * active route, then clears both highlight flags.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay

suspend fun highlightBluetoothAutomation(
    shouldHighlightAutomationBluetooth: State<Boolean>,
    navController: NavController,
    viewModel: AutomationViewModel
) {
    // The flag is read once on entry, so clearing it during the delay does not stop navigation.
    if (!shouldHighlightAutomationBluetooth.value) return
    delay(500)
    navController.navigate("settings_automation_bluetooth")
    viewModel.setActiveRoute("settings_automation_bluetooth")
    viewModel.state.highlights.bluetoothHighlight.value = false
    viewModel.state.highlights.setHighlighting(false)
}
