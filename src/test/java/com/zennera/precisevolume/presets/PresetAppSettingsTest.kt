/*
 * Checks that a value typed into a preset's volume steps row is kept when the preset is saved.
 * engineWith stores preset "a" in the process's engine. The editor is then opened on that uuid
 * through Screens, which owns the activity and ends it in closeScreens. The test fills in and
 * applies the row's dialog, saves, and reads the stored presets back through stored().
 */
package com.zennera.precisevolume.presets

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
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

/** A preset's own app setting, changed from its row in the editor. Its own class: the editor's dialogs are opened in the first editor a test process shows. */
@RunWith(RobolectricTestRunner::class)
class PresetAppSettingsTest {
    /**
     * An empty rule starts no activity of its own; it finds whatever Compose tree the activity
     * opened by Screens is showing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    private val screens = Screens()

    @After
    fun closeScreens() {
        // Lets pending composition settle before Screens idles the looper and destroys the editor.
        compose.waitForIdle()
        screens.close()
    }

    @Test
    fun theVolumeStepsRowOfAPresetChangesItsStoredValue() {
        val engine = engineWith(preset("Alpha", "a"))
        screens.open(EditCreatePresetActivityKotlin::class.java,
            Intent(app, EditCreatePresetActivityKotlin::class.java).putExtra("mode", 2).putExtra("uuid", "a"))
        compose.onNodeWithText(app.getString(R.string.info_volume_steps)).tap()
        // Once the dialog is open it holds the second text field after the preset's name field, so
        // onLast targets the dialog's field rather than the name.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("50")
        compose.onNodeWithText(app.getString(R.string.action_apply)).tap()
        compose.waitForIdle()
        // Checks the row's confirmation text for 50 before anything is saved.
        compose.onNodeWithText("will be changed to: 50", substring = true).assertExists()
        // The node described this way is the save action; PresetStreamsTest's renameAndSave saves
        // through it too.
        compose.onNodeWithContentDescription("Localized description").tap()
        compose.waitForIdle()
        // The stored field for this row is volumeCeilingValue, so after the save preset "a" holds
        // 50f there.
        assertEquals(50f, engine.stored().single { it.uuid == "a" }.volumeCeilingValue)
    }
}
