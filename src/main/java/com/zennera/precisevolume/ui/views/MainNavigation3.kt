/*
 * Builds the navigation graph for the three top-level screens: the returned lambda registers the
 * home, equalizer and settings routes on a NavGraphBuilder. Each route pairs an enter and an exit
 * transition factory from the sibling files with a destination factory. The destination factory
 * captures that screen's view models and helpers. All dependencies come in once here and are
 * closed over, so the graph lambda itself takes only the builder.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState as r0
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AdState
import unnamed.AnimationScope2
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import androidx.navigation.NavGraphBuilder as NavGraphScope
import androidx.navigation.compose.composable
import androidx.navigation.NavHostController
import unnamed.ActivityLauncher as ResultLauncher
import unnamed.UsbAutomationViewModel

/**
 * Returns the graph body instead of running it, so nothing is registered until the caller passes a
 * builder. Inside, delay 350 and scale 0.95 feed all six transition factories, so every screen
 * change has the same timing and size. For example, entering settings grows from 95% to full size
 * while fading in. The route strings must match the ones navController navigates to.
 */
fun navHostBuilder(
  activity: MainActivityKotlin,
  navController: NavHostController,
  mainViewModel: MainViewModel,
  navBarViewModel: NavBarViewModel,
  manageActivityResultLauncher: ResultLauncher,
  bottomSheetState: r0,
  adState: AdState,
  scope: AnimationScope2,
  settingsAdView: AdView,
  equalizerSettingsViewModel: EqualizerSettingsViewModel,
  bluetoothAutomationViewModel: BluetoothAutomationViewModel,
  usbAutomationViewModel: UsbAutomationViewModel,
  dateTimeAutomationViewModel: DateTimeAutomationViewModel,
  appsAutomationViewModel: AppsAutomationViewModel,
): (NavGraphScope) -> Unit = { navGraph: NavGraphScope ->
  var delay: Int = 350
  var scale: Float = 0.95f
  // Main navigation roots
  navGraph.composable("home", enterTransition = homeEnterTransition(delay, scale),
      exitTransition = homeExitTransition(delay, scale),
      content = homeDestination(activity, navController, mainViewModel, navBarViewModel,
      manageActivityResultLauncher))
  navGraph.composable("equalizer", enterTransition = equalizerEnterTransition(delay, scale),
      exitTransition = equalizerExitTransition(delay, scale),
      content = equalizerDestination(mainViewModel, bottomSheetState, adState, scope))
  navGraph.composable("settings", enterTransition = settingsEnterTransition(delay, scale),
      exitTransition = settingsExitTransition(delay, scale),
      content = settingsDestination(mainViewModel, settingsAdView, manageActivityResultLauncher,
      equalizerSettingsViewModel, bluetoothAutomationViewModel, usbAutomationViewModel,
      dateTimeAutomationViewModel, appsAutomationViewModel, navBarViewModel))
}
