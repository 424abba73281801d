/*
 * Checks which volume streams a preset stores, both when it is created and when it is edited
 * again. Each save reads back through the engine from engineWith. A stream that is ticked in the
 * volumes dialog is stored as 0f, and an unticked one as null. toggleStreams opens the dialog,
 * flips entries and applies. renameAndSave then fills in the name and saves. The first editor must
 * be closed through Screens before the second is opened.
 */
package com.zennera.precisevolume.presets

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The volumes a preset sets, chosen in the editor's volumes dialog. Its own class: the editor's dialogs are opened in the first editor a test process shows. */
@RunWith(RobolectricTestRunner::class)
class PresetStreamsTest {
    /**
     * Empty rule: Screens launches the activities and the rule only queries their tree.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    private val screens = Screens()

    @After
    fun closeScreens() {
        // Idle first so Screens destroys the editor only after pending composition is done.
        compose.waitForIdle()
        screens.close()
    }

    private fun openEditor(intent: Intent) = screens.open(EditCreatePresetActivityKotlin::class.java, intent)

    private fun renameAndSave(name: String) {
        // onNode requires exactly one match, so this must run while no dialog with its own text
        // field is open and only the name field is present.
        compose.onNode(hasSetTextAction()).performTextReplacement(name)
        compose.onNodeWithContentDescription("Localized description").tap()
        compose.waitForIdle()
    }

    /** Ticks or unticks the named streams in the volumes dialog ("Select" under the sliders) and applies. */
    private fun toggleStreams(vararg names: String) {
        // Index 0 is the volumes dialog's "Select"; index 1 is the app settings' one that
        // PresetProOptionsTest uses.
        compose.onAllNodes(hasText("Select") and hasClickAction())[0].tap()
        // Each name flips one entry: ticked becomes unticked and unticked becomes ticked. onLast
        // picks the dialog's entry when the same text appears again lower in the tree.
        names.forEach { compose.onAllNodes(hasText(it) and hasClickAction()).onLast().tap() }
        compose.onNode(hasText("Apply") and hasClickAction()).tap()
        compose.waitForIdle()
    }

    @Test
    fun aPresetKeepsTheStreamsTickedInTheVolumesDialogAndEditingChangesThem() {
        // No presets are stored, so the call only fetches the engine and idles the looper.
        val engine = engineWith()
        // The uuids taken before the save let the new preset be found as the one uuid that was not
        // there.
        val before = engine.stored().map { it.uuid }
        // With no extras the editor creates a new preset.
        openEditor(Intent(app, EditCreatePresetActivityKotlin::class.java))
        // A new preset sets only the media volume; the alarm is ticked in.
        toggleStreams("Alarm")
        renameAndSave("Night")
        val created = engine.stored().single { it.uuid !in before }
        // Media is ticked by default and alarm was ticked in, so both are 0f; ringer was never
        // ticked, so it is null.
        assertEquals(listOf(0f, null, 0f), listOf(created.mediaVolume, created.ringerVolume, created.alarmVolume))
        // The first editor is ended before the second opens.
        screens.close()
        // The mode extra together with the new uuid opens the saved preset, so the second save
        // edits it instead of adding another.
        openEditor(Intent(app, EditCreatePresetActivityKotlin::class.java).putExtra("mode", 2).putExtra("uuid", created.uuid))
        // Unticks media; alarm stays ticked from the first save.
        toggleStreams("Media")
        renameAndSave("Night")
        val edited = engine.stored().single { it.uuid == created.uuid }
        // After the edit media is null and alarm is still 0f.
        assertEquals(listOf(null, 0f), listOf(edited.mediaVolume, edited.alarmVolume))
    }
}
