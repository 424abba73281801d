package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationViewModel

// The automation pages are the first commit's AutomationSettingsKt.java. This file holds the names
// the first commit's source-form callers use for them.

/** The Bluetooth page as its source-form destination (SettingsNavigationTransition21) calls it. */
@Composable
fun AutomationSettingsBluetooth(navController: NavHostController, viewModel: MainViewModel, activityResultLauncher: ActivityLauncher,
    bluetoothAutomationViewModel: BluetoothAutomationViewModel) =
    AutomationSettingsKt.AutomationSettingsBluetooth(navController, viewModel, activityResultLauncher, bluetoothAutomationViewModel, c.wrap(currentComposer), 0)

/** The headphone-jack page as its source-form destination (SettingsNavigationTransition24) calls it. */
@Composable
fun AutomationSettingsHeadphoneJack(navController: NavHostController, viewModel: MainViewModel, activityResultLauncher: ActivityLauncher) =
    AutomationSettingsKt.AutomationSettingsHeadphoneJack(navController, viewModel, activityResultLauncher, c.wrap(currentComposer), 0)

/** The date/time rules' store, as the date/time page names it. */
internal fun SharedFunctionality.dateTimeStore() = automationProfilesManager

internal fun com.zennera.precisevolume.util.AutomationProfilesManager.saveDateTimeProfiles() = saveDateTimeAutomationProfiles()
