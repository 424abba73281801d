package com.zennera.precisevolume.settings

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsNavigation
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import unnamed.SingletonComponent
import unnamed.UsbAutomationViewModel

/** Settings as the main screen's settings route shows it. */
@RunWith(RobolectricTestRunner::class)
class SettingsNavigationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theOverrideThemeRouteStoresThePickedAccentColour() {
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
        val mainViewModel = MainViewModel(sharedFunctionality)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var navController: NavHostController
        activity.setContent {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            navController = rememberNavController()
            SettingsNavigation(navController, mainViewModel, AdView(activity), launcher, BluetoothAutomationViewModel(), UsbAutomationViewModel(),
                DateTimeAutomationViewModel(), AppsAutomationViewModel(app), EqualizerSettingsViewModel(app), "settings_home", NavBarViewModel())
        }
        compose.runOnIdle { navController.navigate("button_override_theme") }
        compose.onNodeWithText(app.getString(R.string.info_accent_color_title)).performClick()
        // The first template colour of the picker.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()
        compose.waitForIdle()
        assertEquals("#F44336", sharedFunctionality.preferences.sharedPreferences.getString("buttonOverrideAccentColor", null))
        assertEquals(0xFFF44336.toInt(), sharedFunctionality.preferences.buttonOverrideAccentColor.value.toArgb())
    }
}
