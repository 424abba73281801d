/*
 * Opens single routes of the settings nav host and works through their dialogs: choosing a volume
 * preset for boot automation, and entering an icon colour by its hex code. open mounts a
 * SettingsHost and navigates once composition is idle. click fires the node's semantics click and
 * waits for idle. Each test ends by reading the preference the dialog wrote.
 */
package com.zennera.precisevolume.settings

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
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
import unnamed.VolumePresetData
import java.util.HashMap

/** The first commit's settings rows and dialogs, on the pages of the settings route. */
@RunWith(RobolectricTestRunner::class)
class SettingsRowsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun open(route: String): SettingsHost {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = SettingsHost(activity, MainViewModel(sharedFunctionality))
        compose.runOnIdle { host.navController.navigate(route) }
        return host
    }

    /**
     * Invokes the click action directly instead of injecting a touch, so the first node with the
     * text gets it even if it is out of view or covered.
     */
    private fun click(text: String) {
        compose.onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    @Test
    fun aPresetChosenInThePresetChooserDialogIsStored() {
        // Saved before the route opens, so the chooser lists it. Only the name, the uuid, a 0.2f
        // value and an empty map are set; every other field is null.
        sharedFunctionality.volumePrecisionManager.savePreset(VolumePresetData(
            "Quiet", "quiet-1", null, null, null, null, null, null, null, null, null, null, null, 0.2f,
            null, null, null, null, null, null, null, null, null, null, null, HashMap(), null, null,
        ))
        open("settings_automation_rebooted")
        click(app.getString(R.string.general_volume_presets))
        // The third entry of the mode list. Once it is chosen, the activate preset row is there to
        // tap.
        click(app.resources.getStringArray(R.array.automation_modes_volume_list)[2])
        click(app.getString(R.string.general_activate_volume_preset))
        compose.onNodeWithText(app.getString(R.string.choose_preset_title)).assertExists()
        click("Quiet")
        compose.onNodeWithText(app.getString(R.string.choose_preset_title)).assertDoesNotExist()
        // The preset's uuid is stored, not its name; the "" default comes back only if nothing was
        // written.
        assertEquals("quiet-1", sharedFunctionality.preferences.sharedPreferences.getString("bootAutomationSelectedVolumePresetUUID", ""))
    }

    @Test
    fun aColourEnteredByItsHexCodeOnAThemePageIsStored() {
        compose.mainClock.autoAdvance = false
        open("settings_preset_theme")
        compose.mainClock.advanceTimeBy(1000)
        click(app.getString(R.string.theme_icons_color_plural_title))
        compose.mainClock.advanceTimeBy(1000)
        click(app.getString(R.string.color_picker_custom_color))
        compose.mainClock.advanceTimeBy(1000)
        // The wheel's title shows the colour's HEX code; a tap opens the code's own dialog.
        compose.onAllNodes(hasText("#", substring = true) and hasAnyAncestor(isDialog()))[0].performClick()
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText(app.getString(R.string.color_code_title)).assertExists()
        // The code dialog holds the only editable text node, so no further matcher is needed.
        compose.onNode(hasSetTextAction()).performTextReplacement("#00FF00")
        val set = app.getString(R.string.action_set)
        // Two clickable Set buttons are on screen here, the wheel's and the code dialog's; the
        // code dialog's is expected at index 1.
        compose.onAllNodes(hasText(set) and hasClickAction())[1].performClick()
        compose.mainClock.advanceTimeBy(1000)
        compose.onNodeWithText(app.getString(R.string.color_code_title)).assertDoesNotExist()
        // With the code dialog closed, a single Set remains: the wheel's, which stores the colour.
        compose.onNode(hasText(set) and hasClickAction()).performClick()
        compose.mainClock.advanceTimeBy(1000)
        assertEquals("#00FF00", sharedFunctionality.preferences.sharedPreferences.getString("presetNotificationIconColor", null))
    }
}
