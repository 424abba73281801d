/*
 * Suspends for delayMs milliseconds, then navigates to the rebooted automation route; cancellation
 * during delay skips it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.navigation.NavController
import kotlinx.coroutines.delay

suspend fun navigateToRebootedAutomation(delayMs: Long, navController: NavController) {
    delay(delayMs)
    navController.navigate("settings_automation_rebooted")
}
