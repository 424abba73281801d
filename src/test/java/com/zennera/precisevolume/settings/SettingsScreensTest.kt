/*
 * Walks the button override pages through the settings nav host. Without pro, the override switch
 * stores nothing and the mode list stays hidden, while the tweaks route's two toggles write their
 * booleans and the matching flow. The clock is left to advance on its own here; click still adds
 * one second after each tap. shown counts matches in the merged tree by default, while click looks
 * nodes up in the unmerged tree.
 */
package com.zennera.precisevolume.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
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
import unnamed.SingletonComponent

/** The override pages as the settings route's nav host opens them (the walk over home's rows is SettingsHomeTest). */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val sharedFunctionality: SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
    /**
     * The page's view model and the assertions share one SharedFunctionality, so preferences
     * written through the UI are read back from it here.
     */
    private val mainViewModel = MainViewModel(sharedFunctionality)

    private lateinit var host: SettingsHost
    private val navController get() = host.navController

    private fun showSettings(): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host = SettingsHost(activity, mainViewModel)
        return activity
    }

    // Counted first, so a missing node fails at once instead of printing the whole tree.
    private fun shown(text: String, unmerged: Boolean = false) =
        compose.onAllNodesWithText(text, substring = true, useUnmergedTree = unmerged).fetchSemanticsNodes().size

    /**
     * index picks among several matches; the count check runs first, so an out-of-range index
     * fails with the label named.
     */
    private fun click(text: String, index: Int = 0) {
        assertTrue("$text not shown", shown(text, unmerged = true) > index)
        compose.onAllNodesWithText(text, useUnmergedTree = true)[index].performClick()
        // The page transitions don't hold the test's idle check, so their time is moved on.
        compose.mainClock.advanceTimeBy(1000)
    }

    @Test
    fun theOverrideSwitchIsLockedWithoutProAndItsTweaksAreStored() {
        showSettings()
        click(app.getString(R.string.settings_volume_button_override_name))
        click(app.getString(R.string.status_disabled))
        // Counted in the merged tree, and expected exactly once.
        assertEquals(1, shown(app.getString(R.string.error_pro_feature_replacement_dialog)))
        val stored = sharedFunctionality.preferences.sharedPreferences
        assertFalse(stored.contains("screenOnOverrideEnabled"))
        // The modes show only while the override is on.
        assertEquals(0, shown(app.resources.getStringArray(R.array.volume_button_override_screen_on_unlocked_modes)[0]))

        // The tweaks route is opened directly rather than through the override page's top bar.
        compose.runOnIdle { navController.navigate("settings_override_tweaks") }
        compose.mainClock.advanceTimeBy(1000)
        click(app.getString(R.string.settings_ignore_first_press))
        click(app.getString(R.string.settings_alternative_screen_off_method))
        // getBoolean returns false for an absent key, so true here means each click wrote its
        // value.
        assertTrue(stored.getBoolean("screenOnOverrideIgnoreFirstPress", false))
        assertTrue(stored.getBoolean("screenOffOverrideUseAlternativeMethod", false))
        // The flow the screen-off key handling reads.
        assertTrue(sharedFunctionality.preferences.screenOffOverrideUseAlternativeMethod.value)
    }
}
