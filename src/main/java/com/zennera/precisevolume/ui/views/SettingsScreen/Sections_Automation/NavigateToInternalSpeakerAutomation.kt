/*
 * Waits delayMs milliseconds, then navigates to the internal speaker automation route through the
 * given NavController.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.navigation.NavController
import kotlinx.coroutines.delay

suspend fun navigateToInternalSpeakerAutomation(delayMs: Long, navController: NavController) {
    delay(delayMs)
    navController.navigate("settings_automation_internal_speaker")
}
