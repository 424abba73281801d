/*
 * Holds the four dependencies of the automation settings screen so they can be captured once and
 * drawn later through Content, which passes them unchanged to AutomationSettingsUSB.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.UsbAutomationViewModel
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavHostController

class AutomationSettingsUSB24(
    val navController: NavHostController,
    val viewModel: MainViewModel,
    val activityResultLauncher: ActivityResultLauncher<Intent>,
    val usbAutomationViewModel: UsbAutomationViewModel,
) {

    // Recomposes the screen with the captured arguments
    @Composable
    fun Content() {
        // The arguments are positional, so their order must match the parameter list of
        // AutomationSettingsUSB.
        AutomationSettingsUSB(navController, viewModel, activityResultLauncher, usbAutomationViewModel)
    }

}
