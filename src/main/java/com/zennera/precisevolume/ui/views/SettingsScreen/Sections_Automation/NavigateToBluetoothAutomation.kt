/*
 * Suspends for delayMs milliseconds, then pushes the Bluetooth automation route onto the
 * NavController's back stack.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.navigation.NavController
import kotlinx.coroutines.delay

suspend fun navigateToBluetoothAutomation(delayMs: Long, navController: NavController) {
    delay(delayMs)
    navController.navigate("settings_automation_bluetooth")
}
