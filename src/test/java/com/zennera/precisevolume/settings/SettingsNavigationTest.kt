/*
 * Drives the button override theme route through the settings nav host and checks what the accent
 * colour picker writes, both to the stored preference and to its observable flow. Each test mounts
 * a SettingsHost on a fresh activity and jumps straight to button_override_theme instead of
 * walking there from home. Picking and resetting both happen in the dialog opened from the accent
 * colour row.
 */
package com.zennera.precisevolume.settings

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SingletonComponent

/** Settings as the main screen's settings route shows it. */
@RunWith(RobolectricTestRunner::class)
class SettingsNavigationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun theOverrideThemeRouteStoresThePickedAccentColour() {
        // The main looper is idled as soon as the shared functionality is obtained, so anything
        // queued on it by then has run before the page is mounted.
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
        val mainViewModel = MainViewModel(sharedFunctionality)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = SettingsHost(activity, mainViewModel)
        // runOnIdle waits for the first composition, which assigns navController; before that the
        // lateinit field is still unset.
        compose.runOnIdle { host.navController.navigate("button_override_theme") }
        compose.onNodeWithText(app.getString(R.string.info_accent_color_title)).performClick()
        // The first template colour of the picker, after the dialog's scrim and its body (both take taps).
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[2].performClick()
        compose.waitForIdle()
        // The preference holds the hex string, while the flow holds a colour. 0xFFF44336 is a Long
        // literal beyond Int range, so toInt() wraps it to the same negative Int that toArgb()
        // gives for that opaque colour.
        assertEquals("#F44336", sharedFunctionality.preferences.sharedPreferences.getString("buttonOverrideAccentColor", null))
        assertEquals(0xFFF44336.toInt(), sharedFunctionality.preferences.buttonOverrideAccentColor.value.toArgb())
    }

    @Test
    fun theOverrideThemeRoutesResetPutsTheDefaultAccentBack() {
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = SettingsHost(activity, MainViewModel(sharedFunctionality))
        compose.runOnIdle { host.navController.navigate("button_override_theme") }
        compose.onNodeWithText(app.getString(R.string.info_accent_color_title)).performClick()
        // A colour is picked first, so the reset below has a stored value to undo.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[2].performClick()
        compose.onNodeWithText(app.getString(R.string.info_accent_color_title)).performClick()
        // Limited to nodes inside the dialog, so only the picker's own reset button matches.
        compose.onNode(hasText(app.getString(R.string.action_reset)) and hasAnyAncestor(isDialog())).performClick()
        compose.waitForIdle()
        // After the reset the key is still present with an empty value rather than removed, and
        // the flow holds 0xFF407FE5 again.
        assertEquals("", sharedFunctionality.preferences.sharedPreferences.getString("buttonOverrideAccentColor", null))
        assertEquals(0xFF407FE5.toInt(), sharedFunctionality.preferences.buttonOverrideAccentColor.value.toArgb())
    }
}
