/*
 * Waits delayMs milliseconds, then navigates to the apps automation route; cancelling the
 * coroutine during the wait skips navigation.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.navigation.NavController
import kotlinx.coroutines.delay

suspend fun navigateToAppsAutomation(delayMs: Long, navController: NavController) {
    delay(delayMs)
    navController.navigate("settings_automation_apps")
}
