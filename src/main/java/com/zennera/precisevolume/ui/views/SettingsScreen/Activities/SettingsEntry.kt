package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import unnamed.UsbAutomationViewModel

// The settings screen the main graph's "settings" route shows: the first commit's lowered Settings.

@Composable
fun Settings(
    mainViewModel: MainViewModel,
    settingsAdView: AdView,
    manageActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    usbAutomationViewModel: UsbAutomationViewModel,
    dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    appsAutomationViewModel: AppsAutomationViewModel,
    navBarViewModel: NavBarViewModel,
) = SettingsComponents.Settings(mainViewModel, settingsAdView, manageActivityResultLauncher, equalizerSettingsViewModel,
    bluetoothAutomationViewModel, usbAutomationViewModel, dateTimeAutomationViewModel, appsAutomationViewModel,
    navBarViewModel, c.wrap(currentComposer), 0)
