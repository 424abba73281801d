/*
 * Builds the settings route's content: the returned composable lambda gives the Settings screen
 * every view model it edits, plus the ad view and the activity result launcher, all captured when
 * the graph is built.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.Composable
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.Settings
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import androidx.compose.animation.AnimatedContentScope
import unnamed.ActivityLauncher as ResultLauncher
import unnamed.UsbAutomationViewModel

/**
 * The nine parameters all have distinct types, so a mixed-up argument order at the call site fails
 * to compile instead of passing the wrong view model.
 */
fun settingsDestination(
  mainViewModel: MainViewModel,
  settingsAdView: AdView,
  manageActivityResultLauncher: ResultLauncher,
  equalizerSettingsViewModel: EqualizerSettingsViewModel,
  bluetoothAutomationViewModel: BluetoothAutomationViewModel,
  usbAutomationViewModel: UsbAutomationViewModel,
  dateTimeAutomationViewModel: DateTimeAutomationViewModel,
  appsAutomationViewModel: AppsAutomationViewModel,
  navBarViewModel: NavBarViewModel,
): @Composable AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit = composable@{
  // Named arguments keep this forwarding correct even if Settings reorders its parameters; the
  // NavBackStackEntry is not read.
  Settings(
    mainViewModel=mainViewModel,
    settingsAdView=settingsAdView,
    manageActivityResultLauncher=manageActivityResultLauncher,
    equalizerSettingsViewModel=equalizerSettingsViewModel,
    bluetoothAutomationViewModel=bluetoothAutomationViewModel,
    usbAutomationViewModel=usbAutomationViewModel,
    dateTimeAutomationViewModel=dateTimeAutomationViewModel,
    appsAutomationViewModel=appsAutomationViewModel,
    navBarViewModel=navBarViewModel,
  )
}
