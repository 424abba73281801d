/*
 * Mounts the settings navigation graph as an activity's whole content, starting at settings_home,
 * and gives tests the graph's controller. The controller is assigned inside composition, so it
 * exists only after the first frame has been composed. Callers must wait for idle or advance the
 * clock before reading it.
 */
package com.zennera.precisevolume.settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsNavigation
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import unnamed.UsbAutomationViewModel

/** Settings as the main screen's settings route shows it: its nav host, started at settings home. */
internal class SettingsHost(activity: ComponentActivity, mainViewModel: MainViewModel) {
    /**
     * The content lambda assigns this on every recomposition, but rememberNavController hands back
     * the same remembered instance each time.
     */
    lateinit var navController: NavHostController

    init {
        val app = activity.application
        activity.setContent {
            // A launcher whose callback ignores every result; the navigation requires one.
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            navController = rememberNavController()
            SettingsNavigation(navController, mainViewModel, AdView(activity), launcher, BluetoothAutomationViewModel(), UsbAutomationViewModel(),
                DateTimeAutomationViewModel(), AppsAutomationViewModel(app), EqualizerSettingsViewModel(app), "settings_home", NavBarViewModel())
        }
    }
}
