/*
 * Wraps AutomationSettingsBluetooth as the content lambda of a navigation destination, capturing
 * the controller, main view model, launcher and a separate Bluetooth automation view model when
 * the factory is called.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsBluetooth
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationViewModel
import androidx.navigation.NavHostController

fun SettingsNavigationTransition21(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    activityResultLauncher: ActivityLauncher,
    bluetoothAutomationViewModel: BluetoothAutomationViewModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    AutomationSettingsBluetooth(
        navController, mainViewModel, activityResultLauncher,
        bluetoothAutomationViewModel
    )
}
