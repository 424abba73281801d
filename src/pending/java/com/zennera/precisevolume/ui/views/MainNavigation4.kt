/*
 * Wraps a call to MainNavigation in a parameterless composable lambda that captures all fourteen
 * arguments, so a caller can pass the whole navigation setup around or invoke it again without
 * supplying them again.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState as r0
import androidx.compose.runtime.Composable
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationViewModel
import unnamed.ContentPadding
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import androidx.navigation.NavHostController
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import unnamed.UsbAutomationViewModel

/**
 * Arguments are passed by position in declaration order, so reordering MainNavigation's parameters
 * needs the same change here. Unlike navHostBuilder, this takes the launcher as an
 * ActivityResultLauncher<Intent>. It also gets the sheet opener from its caller as
 * onExpandBottomSheet instead of building one with bottomSheetLauncher.
 */
fun mainNavigationRestart(
  activity: MainActivityKotlin,
  paddingValues: ContentPadding,
  navController: NavHostController,
  mainViewModel: MainViewModel,
  navBarViewModel: NavBarViewModel,
  equalizerSettingsViewModel: EqualizerSettingsViewModel,
  bluetoothAutomationViewModel: BluetoothAutomationViewModel,
  usbAutomationViewModel: UsbAutomationViewModel,
  dateTimeAutomationViewModel: DateTimeAutomationViewModel,
  appsAutomationViewModel: AppsAutomationViewModel,
  onExpandBottomSheet: (Any?) -> Unit,
  bottomSheetState: r0,
  settingsAdView: AdView,
  manageActivityResultLauncher: ActivityResultLauncher<Intent>,
): @Composable () -> Unit = { MainNavigation(activity, paddingValues, navController, mainViewModel, navBarViewModel, equalizerSettingsViewModel, bluetoothAutomationViewModel, usbAutomationViewModel, dateTimeAutomationViewModel, appsAutomationViewModel, onExpandBottomSheet, bottomSheetState, settingsAdView, manageActivityResultLauncher) }
