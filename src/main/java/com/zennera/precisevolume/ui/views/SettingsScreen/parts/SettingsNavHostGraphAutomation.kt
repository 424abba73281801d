/*
 * Registers the automation part of the settings graph and defines its builders.
 * registerAutomationRoutes adds seven routes through SettingsRoutes.j, imported as fa5, each built
 * from an enter, an exit and a content factory defined below. Every enter factory gets duration
 * with durationFadeOut, and every exit factory gets duration with durationFadeIn. Only the hub
 * route, settings_automation, passes the selected route state to its transitions. Each screen that
 * has its own view model receives it alongside the main view model and the launcher.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsRoutes as fa5
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.UsbAutomationViewModel

// The automation routes of SettingsNavHostGraph, on the first commit's destination classes
// (SettingsNavigation51, SettingsNavigationUsbAutomation, ...) and pages (AutomationSettingsKt.java).

@Suppress("UNCHECKED_CAST")
private fun content(lambda: Any): Content = lambda as Content


/**
 * The route strings passed here are what navigation calls target, so renaming one means changing
 * every navigate call that uses it. The caller supplies the durations, so all seven routes share
 * the same timing.
 */
internal fun registerAutomationRoutes(
    navGraphBuilder: NavGraphBuilder,
    selectedSettingsRoute: State<Any?>,
    navController: NavHostController,
    mainViewModel: MainViewModel,
    activityResultLauncher: ActivityLauncher,
    bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    usbAutomationViewModel: UsbAutomationViewModel,
    dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    appsAutomationViewModel: AppsAutomationViewModel,
    duration: Int,
    durationFadeOut: Int,
    durationFadeIn: Int,
) {
        // The bluetooth, USB and date-time screens each receive their own view model after the
        // launcher. The apps and hub screens take theirs between navController and mainViewModel.
        fa5.j(navGraphBuilder, "settings_automation_bluetooth",
            settingsAutomationBluetoothEnter(duration, durationFadeOut),
            settingsAutomationBluetoothExit(duration, durationFadeIn),
            settingsAutomationBluetoothScreen(navController, mainViewModel, activityResultLauncher, bluetoothAutomationViewModel))

        // The headphones and rebooted screens receive no automation view model, only the
        // navController, the main view model and the launcher.
        fa5.j(navGraphBuilder, "settings_automation_headphones",
            settingsAutomationHeadphonesEnter(duration, durationFadeOut),
            settingsAutomationHeadphonesExit(duration, durationFadeIn),
            settingsAutomationHeadphonesScreen(navController, mainViewModel, activityResultLauncher))

        fa5.j(navGraphBuilder, "settings_automation_usb",
            settingsAutomationUsbEnter(duration, durationFadeOut),
            settingsAutomationUsbExit(duration, durationFadeIn),
            settingsAutomationUsbScreen(navController, mainViewModel, activityResultLauncher, usbAutomationViewModel))

        fa5.j(navGraphBuilder, "settings_automation_rebooted",
            settingsAutomationRebootedEnter(duration, durationFadeOut),
            settingsAutomationRebootedExit(duration, durationFadeIn),
            settingsAutomationRebootedScreen(navController, mainViewModel, activityResultLauncher))

        fa5.j(navGraphBuilder, "settings_automation_date_time",
            settingsAutomationDateTimeEnter(duration, durationFadeOut),
            settingsAutomationDateTimeExit(duration, durationFadeIn),
            settingsAutomationDateTimeScreen(navController, mainViewModel, activityResultLauncher, dateTimeAutomationViewModel))

        // The apps screen takes activityResultLauncher first and mainViewModel last, unlike most
        // screens above. Keep this argument order.
        fa5.j(navGraphBuilder, "settings_automation_apps",
            settingsAutomationAppsEnter(duration, durationFadeOut),
            settingsAutomationAppsExit(duration, durationFadeIn),
            settingsAutomationAppsScreen(activityResultLauncher, navController, appsAutomationViewModel, mainViewModel))

        // The hub route is registered last. Unlike the six sub-routes, its transitions read
        // selectedSettingsRoute, so they can animate differently depending on which route is
        // current. Its screen shares the apps screen's argument order and view model.
        fa5.j(navGraphBuilder, "settings_automation", settingsAutomationEnter(selectedSettingsRoute, duration, durationFadeOut), settingsAutomationExit(selectedSettingsRoute, duration, durationFadeIn), settingsAutomationScreen(activityResultLauncher, navController, appsAutomationViewModel, mainViewModel))
}

internal fun settingsAutomationBluetoothEnter(duration: Int, fade: Int): Enter = SettingsNavigationTransition20(duration, fade)
internal fun settingsAutomationBluetoothExit(duration: Int, fade: Int): Exit = SettingsNavigationTransition19(duration, fade)
/**
 * The bluetooth and headphones screen factories return lambda classes already typed as Content.
 * The USB, rebooted, date-time, apps and hub screens go through the unchecked content cast.
 */
internal fun settingsAutomationBluetoothScreen(
    navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher, viewModel: BluetoothAutomationViewModel,
): Content = SettingsNavigationTransition21(navController, mainViewModel, launcher, viewModel)

internal fun settingsAutomationHeadphonesEnter(duration: Int, fade: Int): Enter = SettingsNavigationTransition23(duration, fade)
internal fun settingsAutomationHeadphonesExit(duration: Int, fade: Int): Exit = SettingsNavigationTransition22(duration, fade)
internal fun settingsAutomationHeadphonesScreen(navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher): Content =
    SettingsNavigationTransition24(navController, mainViewModel, launcher)

internal fun settingsAutomationUsbEnter(duration: Int, fade: Int): Enter = SettingsNavigationFadeOut25(duration, fade)
internal fun settingsAutomationUsbExit(duration: Int, fade: Int): Exit = SettingsNavigationFadeIn26(duration, fade)
internal fun settingsAutomationUsbScreen(
    navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher, viewModel: UsbAutomationViewModel,
) : Content = content(SettingsNavigationUsbAutomation(navController, mainViewModel, launcher, viewModel))

internal fun settingsAutomationRebootedEnter(duration: Int, fade: Int): Enter = SettingsNavigationFadeOut28(duration, fade)
internal fun settingsAutomationRebootedExit(duration: Int, fade: Int): Exit = SettingsNavigationFadeIn29(duration, fade)
internal fun settingsAutomationRebootedScreen(navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher) : Content =
    content(SettingsNavigationReboot(navController, mainViewModel, launcher))

internal fun settingsAutomationDateTimeEnter(duration: Int, fade: Int): Enter = SettingsNavigationFadeOut31(duration, fade)
internal fun settingsAutomationDateTimeExit(duration: Int, fade: Int): Exit = SettingsNavigationFadeIn32(duration, fade)
internal fun settingsAutomationDateTimeScreen(
    navController: NavHostController, mainViewModel: MainViewModel, launcher: ActivityLauncher, viewModel: DateTimeAutomationViewModel,
) : Content = content(SettingsNavigationDateTime(navController, mainViewModel, launcher, viewModel))

internal fun settingsAutomationAppsEnter(duration: Int, fade: Int): Enter = SettingsNavigationFadeOut34(duration, fade)
internal fun settingsAutomationAppsExit(duration: Int, fade: Int): Exit = SettingsNavigationFadeIn35(duration, fade)
internal fun settingsAutomationAppsScreen(
    launcher: ActivityLauncher, navController: NavHostController, viewModel: AppsAutomationViewModel, mainViewModel: MainViewModel,
) : Content = content(SettingsNavigationApps(launcher, navController, viewModel, mainViewModel))

/**
 * Both hub transitions keep the route state as State<Any?>, without the String cast that the
 * advanced and notifications transitions use.
 */
internal fun settingsAutomationEnter(route: State<Any?>, duration: Int, fade: Int): Enter = SettingsNavigation49(route, duration, fade)
internal fun settingsAutomationExit(route: State<Any?>, duration: Int, fade: Int): Exit = SettingsNavigation50(route, duration, fade)
/**
 * The hub screen gets the apps automation view model, the same instance that is passed to the apps
 * route.
 */
internal fun settingsAutomationScreen(
    launcher: ActivityLauncher, navController: NavHostController, viewModel: AppsAutomationViewModel, mainViewModel: MainViewModel,
) : Content = content(SettingsNavigation51(launcher, navController, viewModel, mainViewModel))
