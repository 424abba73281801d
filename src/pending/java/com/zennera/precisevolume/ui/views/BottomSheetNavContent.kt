/*
 * Renders MainNavigation as a composable that takes PaddingValues, passing the captured activity,
 * navigation controller, view models and launcher through unchanged and forwarding the caller's
 * padding as is. Two values are read fresh on each invocation rather than stored at construction:
 * the sheet state taken from the scaffold state, and the AdView currently held in settingsAdView.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.MutableObservableState
import unnamed.NavBarViewModel
import unnamed.NavController
import unnamed.UsbAutomationViewModel

/**
 * Holds every dependency MainNavigation needs, so the composable body itself takes only the
 * padding.
 */
class BottomSheetNavContent(
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val settingsAdView: MutableObservableState<AdView>,
    private val activity: MainActivityKotlin,
    private val navController: NavController,
    private val mainViewModel: MainViewModel,
    private val navBarViewModel: NavBarViewModel,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    private val usbAutomationViewModel: UsbAutomationViewModel,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val manageActivityResultLauncher: ActivityLauncher
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // onExpandBottomSheet receives SheetValueChangedIgnored, so any sheet value MainNavigation
        // reports through it is dropped here. settingsAdView.value is read on each invocation, so
        // MainNavigation gets the AdView the state holds at that moment, not the one present when
        // this object was built.
        MainNavigation(
            activity = activity,
            paddingValues = paddingValues,
            navController = navController,
            mainViewModel = mainViewModel,
            navBarViewModel = navBarViewModel,
            equalizerSettingsViewModel = equalizerSettingsViewModel,
            bluetoothAutomationViewModel = bluetoothAutomationViewModel,
            usbAutomationViewModel = usbAutomationViewModel,
            dateTimeAutomationViewModel = dateTimeAutomationViewModel,
            appsAutomationViewModel = appsAutomationViewModel,
            onExpandBottomSheet = SheetValueChangedIgnored,
            bottomSheetState = bottomSheetScaffoldState.bottomSheetState,
            settingsAdView = settingsAdView.value,
            manageActivityResultLauncher = manageActivityResultLauncher,
        )
    }
}
