/*
 * Checks that a ringer mode picked from a preset's row is kept when the preset is saved.
 * engineWith stores preset "a" with ringer mode 0. The editor opens on that uuid through Screens.
 * The test picks "Vibrate" from the row's option list, saves, and reads the stored presets back
 * from the engine.
 */
package com.zennera.precisevolume.presets

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A preset's device setting (the ringer mode), chosen from its row's option list. Its own class: the editor's dialogs are opened in the first editor a test process shows. */
@RunWith(RobolectricTestRunner::class)
class PresetDeviceSettingsTest {
    /**
     * An empty rule only reads the tree of the activity that Screens opens.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    private val screens = Screens()

    @After
    fun closeScreens() {
        // Pending composition finishes before Screens closes the editor.
        compose.waitForIdle()
        screens.close()
    }

    @Test
    fun theRingerModeRowOfAPresetStoresTheChosenMode() {
        // Starting from 0 makes the later value of 1 show that the pick changed the preset.
        val engine = engineWith(preset("Alpha", "a").apply { ringerMode = 0 })
        screens.open(EditCreatePresetActivityKotlin::class.java,
            Intent(app, EditCreatePresetActivityKotlin::class.java).putExtra("mode", 2).putExtra("uuid", "a"))
        compose.onNodeWithText("Change Ringer Mode").tap()
        compose.onNodeWithText("Vibrate").tap()
        compose.waitForIdle()
        // Passes only once the option list has closed after the pick and no node is left with
        // exactly that text.
        compose.onNodeWithText("Vibrate").assertDoesNotExist()
        compose.onNodeWithContentDescription("Localized description").tap()
        compose.waitForIdle()
        // Worked case: 0 before and Vibrate picked, so 1 is stored.
        assertEquals(1, engine.stored().single { it.uuid == "a" }.ringerMode)
    }
}
