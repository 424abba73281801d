/*
 * Suspends for delayMs milliseconds, then pushes the headphone automation route onto the
 * NavController's back stack.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.navigation.NavController
import kotlinx.coroutines.delay

suspend fun navigateToHeadphoneAutomation(delayMs: Long, navController: NavController) {
    delay(delayMs)
    navController.navigate("settings_automation_headphones")
}
