/*
 * Adapts the settings screen to a zero-argument composable lambda. An instance captures the main,
 * equalizer, automation and navigation-bar view models, along with an ad view and an activity
 * launcher. Each call of invoke hands all nine, unchanged and in constructor order, through a
 * private helper to Settings. Nothing is stored beyond these references, so the object can be
 * passed anywhere a @Composable () -> Unit is expected.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composable
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import unnamed.UsbAutomationViewModel

/**
 * Holds the dependencies as read-only properties, so they stay fixed for the lifetime of the
 * instance.
 */
internal class SettingsComposableContent(
    private val mainViewModel: MainViewModel,
    private val adView: AdView,
    private val activityResultLauncher: ActivityLauncher,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    private val usbAutomationViewModel: UsbAutomationViewModel,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val navBarViewModel: NavBarViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = settingsComposableContentUnit(
        mainViewModel,
        adView,
        activityResultLauncher,
        equalizerSettingsViewModel,
        bluetoothAutomationViewModel,
        usbAutomationViewModel,
        dateTimeAutomationViewModel,
        appsAutomationViewModel,
        navBarViewModel,
    )
}

/**
 * Arguments are forwarded by position, so this parameter list and the list in invoke must keep the
 * same order as Settings' parameters.
 */
@Composable
private fun settingsComposableContentUnit(
    mainViewModel: MainViewModel,
    adView: AdView,
    activityResultLauncher: ActivityLauncher,
    equalizerSettingsViewModel: EqualizerSettingsViewModel,
    bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    usbAutomationViewModel: UsbAutomationViewModel,
    dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    appsAutomationViewModel: AppsAutomationViewModel,
    navBarViewModel: NavBarViewModel
) = Settings(
    mainViewModel,
    adView,
    activityResultLauncher,
    equalizerSettingsViewModel,
    bluetoothAutomationViewModel,
    usbAutomationViewModel,
    dateTimeAutomationViewModel,
    appsAutomationViewModel,
    navBarViewModel,
)
