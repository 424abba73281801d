/*
 * Waits delayMs milliseconds, then navigates to the date and time automation route through the
 * given NavController.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.navigation.NavController
import kotlinx.coroutines.delay

suspend fun navigateToDateTimeAutomation(delayMs: Long, navController: NavController) {
    delay(delayMs)
    navController.navigate("settings_automation_date_time")
}
