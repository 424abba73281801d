/*
 * Checks the preset editor: creating a preset, renaming one in place, toggling the equalizer row,
 * and the include option's effect on the activate dialog. Each change goes through renameAndSave,
 * which replaces the text of the one editable field and taps the node described as Localized
 * description. The test then reads the stored presets from the engine. The editor is opened
 * without extras to create a preset, and with mode 2 and a uuid to edit that preset. The last test
 * closes each editor before opening the next, so only one screen's nodes are present.
 */
package com.zennera.precisevolume.presets

import android.app.KeyguardManager
import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin
import com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditCreatePresetTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    private val screens = Screens()

    @After
    fun closeScreens() {
        compose.waitForIdle()
        screens.close()
    }

    private fun openEditor(intent: Intent) = screens.open(EditCreatePresetActivityKotlin::class.java, intent)

    private fun renameAndSave(name: String) {
        // onNode needs exactly one match, so the editor must show a single text field.
        compose.onNode(hasSetTextAction()).performTextReplacement(name)
        compose.onNodeWithContentDescription("Localized description").tap()
        compose.waitForIdle()
    }

    @Test
    fun aPresetCreatedInTheEditorIsStored() {
        val engine = engineWith()
        // Recording the uuids first lets the new preset be found as the one uuid not seen before,
        // whatever the engine already held.
        val before = engine.stored().map { it.uuid }
        val activity = openEditor(Intent(app, EditCreatePresetActivityKotlin::class.java))
        renameAndSave("Night")
        val created = engine.stored().single { it.uuid !in before }
        assertEquals("Night", created.name)
        // On save the editor returns 1337 as its result code and finishes.
        assertEquals(1337, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editingAPresetRewritesItUnderItsUuid() {
        val engine = engineWith(preset("Alpha", "a", 0.5f), preset("Beta", "b"))
        val before = engine.stored().map { it.uuid }
        openEditor(Intent(app, EditCreatePresetActivityKotlin::class.java).putExtra("mode", 2).putExtra("uuid", "a"))
        renameAndSave("Alpha late")
        val stored = engine.stored()
        // The same uuids in the same order show that the edit replaced the preset in place rather
        // than adding one.
        assertEquals(before, stored.map { it.uuid })
        assertEquals("Alpha late", stored.single { it.uuid == "a" }.name)
        // The 0.5 media volume seeded for a survives the rename.
        assertEquals(0.5f, stored.single { it.uuid == "a" }.mediaVolume)
    }

    @Test
    fun theEqualizerToggleRowOfAPresetTurnsItOn() {
        val engine = engineWith(preset("Alpha", "a"))
        openEditor(Intent(app, EditCreatePresetActivityKotlin::class.java).putExtra("mode", 2).putExtra("uuid", "a"))
        // Matches by substring because the row's text holds more than the state label.
        compose.onNodeWithText("Equalizer will be turned: OFF", substring = true).tap()
        compose.onNodeWithText("Equalizer will be turned: ON", substring = true).assertExists()
        renameAndSave("Alpha")
        assertEquals(true, engine.stored().single { it.uuid == "a" }.equalizerEnabled)
    }

    @Test
    fun thePresetPopupListsANewPresetAndNotOneWhoseIncludeOptionIsTurnedOff() {
        engineWith(preset("Quiet office", "q"))
        openEditor(Intent(app, EditCreatePresetActivityKotlin::class.java))
        renameAndSave("Cinema night")
        // Closing here removes the first editor's nodes before the second editor is opened.
        screens.close()
        openEditor(Intent(app, EditCreatePresetActivityKotlin::class.java).putExtra("mode", 2).putExtra("uuid", "q"))
        // Turns off the option that includes Quiet office in the activate dialogs, before the
        // preset is saved again.
        compose.onNodeWithText("Include in Activate Volume Preset Dialogs").tap()
        renameAndSave("Quiet office")
        screens.close()
        // Shown over the lock screen, as when an automation asks.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        screens.open(ActivatePresetDialogKotlin::class.java, Intent(app, ActivatePresetDialogKotlin::class.java)
            .putExtra("type", ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS.name))
        compose.onNodeWithText("Cinema night").assertExists()
        compose.onNodeWithText("Quiet office").assertDoesNotExist()
    }
}
