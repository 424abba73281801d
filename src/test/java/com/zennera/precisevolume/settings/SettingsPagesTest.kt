/*
 * Composes single settings pages on their own, outside the nav host, and checks that without pro
 * their rows show the pro error and leave preferences and started services untouched. show gives
 * each page a fresh nav controller, the shared main view model and a launcher that drops its
 * results. The compose clock is advanced by hand, one second after mounting and after each tap.
 * The last test skips the UI and calls the shared functionality's setters directly, checking the
 * string form they store.
 */
package com.zennera.precisevolume.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.BehaviorSettingsRoot
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections.notificationSettingsRoot
import com.zennera.precisevolume.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityLauncher
import unnamed.SingletonComponent

/** The settings pages whose jobs need pro: without it they show the lock and store nothing. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val sharedFunctionality: SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
    /**
     * Built over the same shared functionality that the assertions read, so anything a page writes
     * is visible through sharedFunctionality.
     */
    private val mainViewModel = MainViewModel(sharedFunctionality)

    /**
     * The page composable is called directly with these three arguments, so it is composed alone,
     * without the nav host or settings home around it.
     */
    private fun show(page: @Composable (NavHostController, MainViewModel, ActivityLauncher) -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
            page(rememberNavController(), mainViewModel, launcher)
        }
    }

    @Test
    fun theNotificationToggleIsLockedWithoutPro() {
        // The page keeps asking for frames, so the clock is moved by hand.
        compose.mainClock.autoAdvance = false
        show { nav, vm, launcher -> notificationSettingsRoot(nav, vm, launcher) }
        compose.mainClock.advanceTimeBy(1000)
        // Each call pops one service started while the page was mounted, until none is left. The
        // final assertNull then sees only what the tap started.
        while (shadowOf(app).nextStartedService != null) Unit
        compose.onAllNodesWithText(app.getString(R.string.status_disabled))[0].performClick()
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText(app.getString(R.string.error_pro_feature_notifications), substring = true).assertExists()
        // Locked means not even a false is written under this key.
        assertFalse(sharedFunctionality.preferences.sharedPreferences.contains("volumeControlNotification"))
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun theBehaviourValuesAreLockedWithoutPro() {
        compose.mainClock.autoAdvance = false
        show { nav, vm, launcher -> BehaviorSettingsRoot(nav, vm, launcher) }
        compose.mainClock.advanceTimeBy(1000)
        // Read from the companion before the tap, so the assertion after it shows that the locked
        // row left the value unchanged.
        val steps = SharedFunctionality.volumeIncrementsWrapper.value
        compose.onNodeWithText(app.getString(R.string.settings_volume_steps_title)).performClick()
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText(app.getString(R.string.error_pro_feature_volume_steps), substring = true).assertExists()
        assertEquals(steps, SharedFunctionality.volumeIncrementsWrapper.value)
        compose.onNodeWithText(app.getString(R.string.settings_volume_ceiling_title)).performClick()
        compose.mainClock.advanceTimeBy(1000)
        // The ceiling row shows the generic pro message; the steps and increments rows each have
        // their own.
        compose.onNodeWithText(app.getString(R.string.error_pro_feature_generic), substring = true).assertExists()
        compose.onNodeWithText(app.getString(R.string.settings_volume_button_increments_title)).performClick()
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText(app.getString(R.string.error_pro_feature_volume_increments), substring = true).assertExists()
        val stored = sharedFunctionality.preferences.sharedPreferences
        // The increments row is checked under screenOnOverrideVolumeIncrements, a different key
        // from the volumeIncrements that setVolumeIncrements writes below.
        assertFalse(stored.contains("volumeCeiling") || stored.contains("screenOnOverrideVolumeIncrements"))
    }

    /**
     * Goes through no page at all: both setters store their numbers as decimal strings, so 150
     * becomes "150" and 2 becomes "2".
     */
    @Test
    fun theCeilingAndStepsAreStoredInTheFormTheVolumeKeysRead() {
        // What the behaviour page's set buttons (and a preset with its own ceiling) call.
        sharedFunctionality.setVolumeCeiling(150)
        sharedFunctionality.setVolumeIncrements(2)
        val stored = sharedFunctionality.preferences.sharedPreferences
        assertEquals("150", stored.getString("volumeCeiling", null))
        assertEquals("2", stored.getString("volumeIncrements", null))
    }
}
