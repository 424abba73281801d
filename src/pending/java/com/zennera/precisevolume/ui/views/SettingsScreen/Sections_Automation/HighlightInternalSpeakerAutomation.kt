/*
 * When the flag holds true, pauses 500 ms, opens the internal speaker automation screen, marks its
 * route active, and resets the highlights.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.zennera.precisevolume.viewmodels.AutomationViewModel
import kotlinx.coroutines.delay

suspend fun highlightInternalSpeakerAutomation(
    shouldHighlightAutomationInternalSpeaker: State<Boolean>,
    navController: NavController,
    viewModel: AutomationViewModel
) {
    // Checked once up front; a false value returns without delay, navigation or any view model
    // change.
    if (!shouldHighlightAutomationInternalSpeaker.value) return
    delay(500)
    navController.navigate("settings_automation_internal_speaker")
    viewModel.setActiveRoute("settings_automation_internal_speaker")
    viewModel.state.highlights.internalSpeakerHighlight.value = false
    viewModel.state.highlights.setHighlighting(false)
}
