/*
 * Calls BottomSheetSection again with every argument captured at construction, shaped as a
 * (Composer, Int) callback. Each of the two changed values goes through updateChangedFlags, and
 * bit 0b1 is set on the first one beforehand.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.ActivityLauncher
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import unnamed.NavController
import unnamed.UsbAutomationViewModel

/**
 * Arguments are passed to BottomSheetSection by position, so their order must match its parameter
 * list. changed and changed1 are both Int, so swapping them would still compile.
 */
class BottomSheetSectionRecomposer(
    private val activity: MainActivityKotlin,
    private val navController: NavController,
    private val mainViewModel: MainViewModel,
    private val navBarViewModel: NavBarViewModel,
    private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
    private val bluetoothAutomationViewModel: BluetoothAutomationViewModel,
    private val usbAutomationViewModel: UsbAutomationViewModel,
    private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
    private val appsAutomationViewModel: AppsAutomationViewModel,
    private val sheetState: SheetState,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val shadowed: Boolean,
    private val route: String,
    private val maxHeight: Float,
    private val manageActivityResultLauncher: ActivityLauncher,
    private val onPartialExpand: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is ignored and only the captured values are used: for
        // example, changed 6 becomes 7 before updateChangedFlags, while changed1 goes in with no
        // bit added.
        BottomSheetSection(
            activity,
            navController,
            mainViewModel,
            navBarViewModel,
            equalizerSettingsViewModel,
            bluetoothAutomationViewModel,
            usbAutomationViewModel,
            dateTimeAutomationViewModel,
            appsAutomationViewModel,
            sheetState,
            bottomSheetScaffoldState,
            shadowed,
            route,
            maxHeight,
            manageActivityResultLauncher,
            onPartialExpand,
            composer,
            updateChangedFlags(changed or 0b1),
            updateChangedFlags(changed1)
        )
    }
}
