/*
 * Tests the advanced settings page, which is composed with Compose inside a plain
 * ComponentActivity that Robolectric sets up. Most tests build the activity with SettingsHost,
 * open the page from settings home by clicking its text, and assert the navigation route. They
 * click rows and dialog buttons by visible text, moving the Compose main clock by hand after each
 * click. Results are checked against the stored shared preferences, the preference flows, the view
 * model's start screen, and the activities the app started. The SharedFunctionality instance and
 * the MainViewModel built from it are shared by everything in one test.
 */
package com.zennera.precisevolume.settings

import android.media.AudioManager
import android.os.Looper
import android.provider.Settings.Secure
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdView
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.Settings
import com.zennera.precisevolume.viewmodels.AppsAutomationViewModel
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel
import com.zennera.precisevolume.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.BluetoothAutomationViewModel
import unnamed.DateTimeAutomationViewModel
import unnamed.NavBarViewModel
import unnamed.SingletonComponent
import unnamed.UsbAutomationViewModel

/** The advanced settings page, opened from settings home. */
@RunWith(RobolectricTestRunner::class)
class AdvancedSettingsTest {
    /**
     * The rule starts empty because each test sets content on its own activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    /**
     * Idling the main looper right after getting the instance runs its posted setup before any
     * view model reads it.
     */
    private val sharedFunctionality: SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
    private val mainViewModel = MainViewModel(sharedFunctionality)
    /**
     * A getter, so each assertion reads the preferences the page writes to at that moment.
     */
    private val stored get() = sharedFunctionality.preferences.sharedPreferences

    private lateinit var host: SettingsHost
    /**
     * A getter because host is only set once showAdvanced has run.
     */
    private val navController get() = host.navController

    /**
     * Sets up an activity, shows settings home through SettingsHost, and opens the advanced page.
     * The controller is returned so a test can pause and resume the activity.
     */
    private fun showAdvanced(): ActivityController<ComponentActivity> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        host = SettingsHost(activity, mainViewModel)
        click(app.getString(R.string.settings_advanced_name))
        assertEquals("settings_advanced", navController.currentDestination?.route)
        return controller
    }

    /**
     * Counts matches in the unmerged tree, so text inside a row that merges its children is still
     * found.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().size

    private fun click(text: String, index: Int = 0) {
        // The index picks among rows with the same text. Index 1 needs at least two matches, so
        // the failure names the missing text instead of an index error.
        assertTrue("$text not shown", shown(text) > index)
        compose.onAllNodesWithText(text, useUnmergedTree = true)[index].performScrollTo().performClick()
        // The page transitions don't hold the test's idle check, so their time is moved on.
        compose.mainClock.advanceTimeBy(1000)
    }

    private fun clickInDialog(text: String) {
        // Only nodes inside a dialog match, so a page row with the same text is never clicked by
        // mistake.
        compose.onAllNodes(hasText(text) and hasAnyAncestor(isDialog()))[0].performClick()
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun theEqualizerSwitchesStoreWhatTheAutomationsAndPresetsRead() {
        // This test composes Settings directly with fresh view models instead of going through
        // SettingsHost.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            Settings(mainViewModel, AdView(activity), launcher, EqualizerSettingsViewModel(app), BluetoothAutomationViewModel(),
                UsbAutomationViewModel(), DateTimeAutomationViewModel(), AppsAutomationViewModel(app), NavBarViewModel())
        }
        click(app.getString(R.string.settings_advanced_name))
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // Unset, the automations turn the equalizer on and the presets don't.
        assertTrue(settings.automationForceEqualizerOnState.value)
        assertFalse(settings.volumePresetsForceEqualizerOnState.value)
        val title = app.getString(R.string.settings_advanced_enable_equalizer_automatically_title)
        // Both rows share one title. The stored values below show that index 0 is the automation
        // switch and index 1 is the presets switch.
        click(title, 0)
        click(title, 1)
        // Each default is the opposite of the expected value, so a missing key fails the
        // assertion.
        assertFalse(stored.getBoolean("automationForceEqualizerOn", true))
        assertTrue(stored.getBoolean("volumePresetsForceEqualizerOn", false))
        // The values the automation receivers and the presets read, now and after a reload.
        repeat(2) {
            assertFalse(settings.automationForceEqualizerOnState.value)
            assertTrue(settings.volumePresetsForceEqualizerOnState.value)
            settings.automationForceEqualizerOn.value = true
            settings.volumePresetsForceEqualizerOn.value = false
            settings.loadSettings()
        }
    }

    @Test
    fun theWorkaroundWaitsForTheAccessibilityServiceThenCalibratesAndIsStored() {
        val controller = showAdvanced()
        val workaround = app.getString(R.string.settings_advanced_use_background_workaround_title)
        val calibrate = app.getString(R.string.settings_advanced_use_background_workaround_calibrate_title)
        val calibrateDialog = app.getString(R.string.calibrate_background_workaround_dialog_title)
        // Counts the dialog roots now shown.
        val dialogs = { compose.onAllNodes(isDialog()).fetchSemanticsNodes().size }
        click(workaround)
        // Without the accessibility service the switch only opens the permission dialog: nothing
        // is stored and the calibrate row stays hidden.
        assertEquals(1, dialogs())
        assertFalse(stored.contains("useBackgroundWorkaround"))
        assertEquals(0, shown(calibrate))
        clickInDialog(app.getString(R.string.action_allow))
        // Allow sends the user to the system accessibility settings.
        assertEquals(android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).nextStartedActivity.action)

        // The user turns the service on in the system settings and comes back: the page asks to calibrate.
        Secure.putString(app.contentResolver, Secure.ENABLED_ACCESSIBILITY_SERVICES,
            app.packageName + "/com.zennera.precisevolume.AccessiblePrecisionService")
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        // Volume 7 is the level calibration records its map entry under and must leave unchanged.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        // Pausing and resuming lets the page look again at the now-enabled service and offer
        // calibration.
        controller.pause().resume()
        compose.mainClock.advanceTimeBy(1000)
        assertEquals(1, shown(calibrateDialog))
        clickInDialog(app.getString(R.string.action_calibrate))
        // Calibration runs on a worker thread and sets the flow just after the stored value.
        compose.waitUntil(5000) { PreciseVolumeApplication.diContainer!!.preferences.useBackgroundWorkaroundFlow.value }
        assertTrue(stored.getBoolean("useBackgroundWorkaround", false))
        compose.mainClock.advanceTimeBy(1000)
        assertEquals(0, shown(calibrateDialog))
        // Here the accessibility steps leave the media volume as it is, so step 0 is the first to give it.
        assertEquals("{\"7\":0}", stored.getString("backgroundWorkaroundAccessibilityMediaMap", null))
        assertEquals(7, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The flow the accessibility volume path reads (VolumeSliderValueChange) is on; the sub-settings show.
        assertEquals(1, shown(calibrate))

        // With the service on, the switch itself stores the choice.
        click(workaround)
        // With the service enabled, the click just turns the stored value off, so no dialog opens
        // and the sub-settings hide.
        assertEquals(0, dialogs())
        assertFalse(stored.getBoolean("useBackgroundWorkaround", true))
        assertEquals(0, shown(calibrate))
    }

    @Test
    fun declineInTheAccessibilityDialogLeavesTheWorkaroundOff() {
        showAdvanced()
        click(app.getString(R.string.settings_advanced_use_background_workaround_title))
        // The same click without the service shows the accessibility permission dialog.
        assertEquals(1, shown(app.getString(R.string.permission_accessibility_dialog_title)))
        clickInDialog(app.getString(R.string.action_decline))
        assertEquals(0, shown(app.getString(R.string.permission_accessibility_dialog_title)))
        assertFalse(stored.contains("useBackgroundWorkaround"))
        assertFalse(sharedFunctionality.preferences.useBackgroundWorkaround.value)
        // Declining opens no settings screen and leaves the key unset and the flow false.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun betterAudioDetectionRowOpensItsPage() {
        // The row shows from Android 10 (Q) on; the tests run on 35.
        showAdvanced()
        click(app.getString(R.string.settings_better_audio_detection_title))
        // The row both navigates and records the page as the view model's start screen.
        assertEquals("better_audio_detection", navController.currentDestination?.route)
        assertEquals("better_audio_detection", mainViewModel.startScreen.value)
    }

    @Test
    fun closeAppCompletelyAsksFirstAndCancelKeepsItRunning() {
        showAdvanced()
        click(app.getString(R.string.settings_advanced_close_app_completely_title))
        // The first click only asks for confirmation.
        assertEquals(1, shown(app.getString(R.string.settings_advanced_close_app_completely_dialog_content)))
        clickInDialog(app.getString(R.string.action_cancel))
        assertEquals(0, shown(app.getString(R.string.settings_advanced_close_app_completely_dialog_content)))
        // Cancel closes the dialog and leaves the app on the advanced page.
        assertEquals("settings_advanced", navController.currentDestination?.route)
    }
}
