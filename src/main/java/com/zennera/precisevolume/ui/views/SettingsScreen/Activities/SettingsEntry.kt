package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsNavigation
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import unnamed.UsbAutomationViewModel

// The settings screen the main graph's "settings" route shows.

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
) {
    // Keyed on Unit, so the route is set once when settings enters the composition.
    LaunchedEffect(Unit) {
        mainViewModel.setSettingsRoute()
    }
    SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    SettingsNavigation(
        rememberNavController(), mainViewModel, settingsAdView, manageActivityResultLauncher,
        bluetoothAutomationViewModel, usbAutomationViewModel, dateTimeAutomationViewModel,
        appsAutomationViewModel, equalizerSettingsViewModel, mainViewModel.route.value, navBarViewModel,
    )
}
