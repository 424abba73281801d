package com.zennera.precisevolume.presets

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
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

/** The editor's pro-only options (app and device settings). Its own class: the editor's dialogs are opened in the first editor a test process shows. */
@RunWith(RobolectricTestRunner::class)
class PresetProOptionsTest {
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

    @Test
    fun withoutProTheAppAndDeviceSettingsShowTheBuyProPrompt() {
        val engine = engineWith(preset("Alpha", "a"))
        val before = engine.stored()
        openEditor(Intent(app, EditCreatePresetActivityKotlin::class.java).putExtra("mode", 2).putExtra("uuid", "a"))
        val prompt = app.getString(R.string.error_pro_feature_preset_extra_options)
        // The app settings' "Select", then the device settings' "Add".
        listOf(compose.onAllNodes(hasText("Select") and hasClickAction())[1], compose.onAllNodes(hasText("Add") and hasClickAction()).onLast())
            .forEach { opener ->
                opener.tap()
                compose.onNodeWithText(prompt, substring = true).assertExists()
                compose.onNodeWithText("Cancel").tap()
                compose.waitForIdle()
            }
        // Nothing is opened or stored: the presets are as they were.
        assertEquals(before, engine.stored())
    }
}
