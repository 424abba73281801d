/*
 * Checks the manage presets list: deleting through the row's action and its confirmation,
 * duplicating under a typed name, and the preset limit without pro. Each test seeds presets
 * through engineWith and opens ManagePresetsActivityKotlin. It then drives the Compose nodes and
 * reads the engine's stored presets.
 */
package com.zennera.precisevolume.presets

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.ManagePresetsActivityKotlin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManagePresetsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    private val screens = Screens()

    @After
    fun closeScreens() {
        compose.waitForIdle()
        screens.close()
    }

    private fun openManageList() = screens.open(ManagePresetsActivityKotlin::class.java)

    @Test
    fun deletingAPresetFromTheListRemovesItFromTheStore() {
        val engine = engineWith(preset("Alpha", "a"), preset("Beta", "b"))
        openManageList()
        // Pressing the row shows its Delete action. The second Delete tap confirms in the dialog
        // that warns the deletion cannot be undone.
        compose.onNodeWithText("Alpha").press()
        compose.onNodeWithText("Delete").tap()
        compose.onNodeWithText("This cannot be undone.").assertExists()
        compose.onNodeWithText("Delete").tap()
        val uuids = engine.stored().map { it.uuid }
        // Puts both membership checks in one list, so a failure shows whether a survived or b was
        // removed too.
        assertEquals(listOf(false, true), listOf("a" in uuids, "b" in uuids))
    }

    @Test
    fun duplicatingAPresetStoresACopyUnderTheTypedName() {
        val engine = engineWith(preset("Alpha", "a", 0.5f))
        openManageList()
        compose.onNodeWithText("Alpha").press()
        compose.onNodeWithText("Duplicate").tap()
        compose.onNode(hasSetTextAction()).performTextReplacement("Alpha two")
        // hasClickAction tells the dialog's Duplicate button apart from other Duplicate text.
        compose.onNode(hasText("Duplicate") and hasClickAction()).tap()
        val stored = engine.stored()
        val copy = stored.single { it.name == "Alpha two" }
        // The copy carries the source's 0.5 media volume, and the source keeps its name.
        assertEquals(0.5f, copy.mediaVolume)
        assertEquals("Alpha", stored.single { it.uuid == "a" }.name)
    }

    @Test
    fun withoutProTheFourthPresetShowsTheBuyProPrompt() {
        // The first start leaves one example preset, so two more make three.
        val engine = engineWith(preset("Alpha", "a"), preset("Beta", "b"))
        val activity = openManageList()
        // Three stored presets is the limit that the tap below runs into.
        assertEquals(3, engine.stored().size)
        compose.onNodeWithContentDescription("New Preset").tap()
        compose.onNodeWithText(app.getString(R.string.error_pro_feature_max_volume_presets), substring = true).assertExists()
        // The prompt takes the place of opening the editor, so no activity for result was started.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        // Closed again, so the prompt's window does not outlive the test.
        compose.onNodeWithText("Cancel").tap()
        compose.waitForIdle()
    }
}
