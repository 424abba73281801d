/*
 * Tests the EQ presets bottom sheet by composing it alone in a bare activity, over a freshly built
 * container that stores two presets, Alpha and Beta. Each test works the sheet through Compose
 * semantics: its create button, a preset row's long-press dialog, or the three-dot menu. Menu
 * items are picked by their index in the string array. The tests then compare names and bands in
 * the settings' live preset list with what EqualizerPresetsUtil reads back from storage, along
 * with the current preset UUID. Dialogs that list presets repeat rows already shown in the sheet,
 * so a dialog row is chosen as the last node carrying the name.
 */
package com.zennera.precisevolume.equalizer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CompressorTemplates
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.EqualizerPresetsBottomSheetContent
import com.zennera.precisevolume.util.EqualizerPresetsUtil
import com.zennera.precisevolume.viewmodels.MainViewModel
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EqualizerPresetData
import unnamed.EqualizerTemplates
import unnamed.NavBarViewModel
import unnamed.SingletonComponent

/** The EQ presets sheet of the main screen, opened: its button, the presets' long-press dialog and the three-dot menu. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class EqualizerPresetsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    /**
     * Assigned by openSheet, which every test calls first; settings, storedNames-based checks and
     * uuidOf fail before that.
     */
    private lateinit var sharedFunctionality: SharedFunctionality
    private val settings get() = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
    /** The names in the stored preset list, as the app reads it back. */
    private val storedNames get() = EqualizerPresetsUtil.loadAllPresets().map { it.name }

    /** Alpha and Beta stored, then the sheet opened. */
    @OptIn(ExperimentalMaterial3Api::class)
    private fun openSheet(): ComponentActivity {
        sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }
        // The live list is replaced and saved, so storage holds exactly Alpha then Beta before
        // each test acts.
        settings.presets.value = listOf(EqualizerTemplates.createPreset(0, "Alpha"), EqualizerTemplates.createPreset(0, "Beta"))
        settings.savePresetList(false)
        // The view model is built directly on the container, so the sheet and the test's
        // assertions share the same settings object.
        val mainViewModel = MainViewModel(sharedFunctionality)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MainAppTheme {
                // The sheet starts expanded, so its rows and buttons are composed and reachable
                // without a drag.
                val scaffoldState = rememberBottomSheetScaffoldState(rememberStandardBottomSheetState(initialValue = SheetValue.Expanded))
                BottomSheetScaffold(sheetContent = {
                    EqualizerPresetsBottomSheetContent(
                        scaffoldState.bottomSheetState, mainViewModel, NavBarViewModel(), {}, {}, {}, {}, false, false, 700f,
                    )
                }, scaffoldState = scaffoldState, sheetPeekHeight = 96.dp) {}
            }
        }
        compose.waitForIdle()
        return activity
    }

    /**
     * Matches a button with no text and no non-empty content description. onNode fails unless
     * exactly one such button is in the searched tree, and menu() and the template picker depend
     * on that.
     */
    private val unlabelledButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        SemanticsMatcher("unlabelled") { SemanticsProperties.Text !in it.config && it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.all(String::isEmpty) }

    /**
     * Looks the name up in the live list and throws when no preset has it.
     */
    private fun uuidOf(name: String) = settings.presets.value.first { it.name == name }.uuid

    private fun longPress(name: String, option: String) {
        // The long press opens the row's dialog, and the option is then picked by its visible
        // text.
        compose.onNodeWithText(name).performTouchInput { longClick() }
        compose.onNodeWithText(option).performClick()
        compose.waitForIdle()
    }

    /** The three-dot menu's button is the sheet's one button without a label. */
    private fun menu(item: String) {
        compose.onNode(unlabelledButton).performClick()
        compose.onNodeWithText(item).performClick()
        compose.waitForIdle()
    }

    @Test
    fun creatingAPresetFromScratchStoresAndActivatesIt() {
        openSheet()
        // Saving from the create dialog appends the preset after Alpha and Beta, stores it and
        // makes its UUID the current one.
        compose.onNodeWithContentDescription(app.getString(R.string.eq_preset_create_scratch_title)).performClick()
        compose.onNodeWithContentDescription("Name text input field").performTextInput("Night")
        compose.onNodeWithText(app.getString(R.string.general_save)).performClick()
        compose.waitForIdle()
        assertEquals(listOf("Alpha", "Beta", "Night"), settings.presets.value.map { it.name })
        assertTrue("Night" in storedNames)
        assertEquals(uuidOf("Night"), sharedFunctionality.preferences.sharedPreferences.getString("currentEqualizerUUID", ""))
    }

    @Test
    fun creatingAPresetFromATemplateTakesItsBands() {
        openSheet()
        compose.onNodeWithContentDescription(app.getString(R.string.eq_preset_create_scratch_title)).performClick()
        compose.onNodeWithContentDescription("Name text input field").performTextInput("Loud")
        // The dialog's only toggleable node is switched before the template menu is opened.
        compose.onNode(isToggleable()).performClick()
        // The template menu's button: the dialog's one button without a label.
        compose.onNode(unlabelledButton and hasAnyAncestor(isDialog())).performClick()
        compose.onNodeWithText("Rock").performClick()
        compose.onNodeWithText(app.getString(R.string.general_save)).performClick()
        compose.waitForIdle()
        // Picking Rock is expected to set the new preset's first band to 5000.
        assertEquals(5000.toShort(), settings.presets.value.first { it.name == "Loud" }.bandGain[0])
        assertTrue("Loud" in storedNames)
    }

    @Test
    fun savingAsANewPresetKeepsTheCurrentBands() {
        openSheet()
        // Band 0 is set to 4000 and saved first, so menu item 1 must copy it into the new preset,
        // which also becomes current.
        settings.setBandGain(0, 4000f, saveEvents = true, alsoSave = true)
        menu(app.resources.getStringArray(R.array.eq_3dotmenu_items_array)[1])
        compose.onNodeWithContentDescription("Name text input field").performTextInput("Mine")
        compose.onNodeWithText(app.getString(R.string.general_save)).performClick()
        compose.waitForIdle()
        assertEquals(4000.toShort(), settings.presets.value.first { it.name == "Mine" }.bandGain[0])
        assertEquals(uuidOf("Mine"), settings.currentEqualizerUuidRef.value)
    }

    @Test
    fun theMenusCreateAndOverwriteEntriesDoWhatTheyName() {
        openSheet()
        val items = app.resources.getStringArray(R.array.eq_3dotmenu_items_array)
        // Item 0 creates a preset; item 2, used below, overwrites a chosen preset with the current
        // bands.
        menu(items[0])
        compose.onNodeWithContentDescription("Name text input field").performTextInput("Night")
        compose.onNodeWithText(app.getString(R.string.general_save)).performClick()
        compose.waitForIdle()
        assertTrue("Night" in storedNames)
        // Band 2 is changed after Night is created, so overwriting Beta must carry 3000 into
        // Beta's band 2.
        settings.setBandGain(2, 3000f, saveEvents = true, alsoSave = true)
        menu(items[2])
        // The list dialog's row is the last "Beta" (the sheet lists it too).
        compose.onAllNodesWithText("Beta").onLast().performClick()
        compose.waitForIdle()
        assertEquals(3000.toShort(), settings.presets.value.first { it.name == "Beta" }.bandGain[2])
    }

    @Test
    fun theMenusRenameDuplicateAndDeleteEntriesDoWhatTheyName() {
        openSheet()
        val items = app.resources.getStringArray(R.array.eq_3dotmenu_items_array)
        // The rename and delete lists' rows go with a swipe, the duplicate list's with a tap.
        menu(items[3])
        compose.onAllNodesWithText("Beta").onLast().performTouchInput { swipeLeft() }
        // The rename field appears only after the swipe settles, so the test waits for the Done
        // button before typing.
        compose.waitUntil(5000) { compose.onAllNodesWithText(app.getString(R.string.general_done)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("Evening")
        compose.onNodeWithText(app.getString(R.string.general_done)).performClick()
        compose.onNodeWithText(app.getString(R.string.general_close)).performClick()
        compose.waitForIdle()
        // Renaming keeps Beta's position, so storage reads Alpha then Evening.
        assertEquals(listOf("Alpha", "Evening"), storedNames)
        menu(items[4])
        compose.onAllNodesWithText("Evening").onLast().performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Evening copy")
        // The duplicate goes in front; with Alpha deleted next, the order becomes the copy and
        // then Evening.
        compose.onNodeWithText(app.getString(R.string.general_ok)).performClick()
        compose.waitForIdle()
        menu(items[5])
        compose.onAllNodesWithText("Alpha").onLast().performTouchInput { swipeLeft() }
        // The delete reaches storage through the main looper, so the looper is idled while waiting
        // for Alpha to leave the stored names.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); "Alpha" !in storedNames }
        assertEquals(listOf("Evening copy", "Evening"), settings.presets.value.map { it.name })
    }

    @Test
    fun tappingAPresetActivatesIt() {
        openSheet()
        compose.onNodeWithText("Beta").performClick()
        // The switch completes after the click, so the current UUID is waited for before checking
        // that it was persisted under currentEqualizerUUID.
        compose.waitUntil(5000) { settings.currentEqualizerUuidRef.value == uuidOf("Beta") }
        assertEquals(uuidOf("Beta"), sharedFunctionality.preferences.sharedPreferences.getString("currentEqualizerUUID", ""))
    }

    @Test
    fun anActivatedPresetsPostGainAndCompressorAreStored() {
        openSheet()
        // Gamma is added to the live list only, not stored. Activating it must write its post gain
        // and compressor settings, so the stored values read 3, 6 and ADVANCED.
        settings.presets.value = settings.presets.value + EqualizerPresetData(
            "Gamma", "eq-g", emptyMap(), 0, 0f, 0f, 0f, 1f, 60f, 4f, -2f, 0f, 0f, "", true, false, false, false, false,
            false, false, false, 3f, 30f, 3f, 80f, 6f, -45f, 0f, -90f, 1f, 0f, 0f, CompressorTemplates.Type.ADVANCED,
        )
        compose.onNodeWithText("Gamma").performClick()
        compose.waitUntil(5000) { settings.currentEqualizerUuidRef.value == "eq-g" }
        // What a restart reads back.
        val stored = sharedFunctionality.preferences.sharedPreferences
        assertEquals(3f, stored.getFloat("graphicEqPostGain", 0f))
        assertEquals(6f, stored.getFloat("compressorRatio", 0f))
        assertEquals("ADVANCED", stored.getString("compressorSelectedPreset", ""))
    }

    @Test
    fun renamingAPresetStoresAndShowsTheNewName() {
        openSheet()
        // Rename keeps the preset in place, unlike duplicate, which puts its copy first.
        longPress("Alpha", "Rename")
        compose.onNode(hasSetTextAction()).performTextReplacement("Evening")
        compose.onNodeWithText(app.getString(R.string.general_done)).performClick()
        compose.waitForIdle()
        assertEquals(listOf("Evening", "Beta"), settings.presets.value.map { it.name })
        assertEquals(listOf("Evening", "Beta"), storedNames)
        compose.onNodeWithText("Evening").assertExists()
    }

    @Test
    fun duplicatingAPresetAddsACopyInFront() {
        openSheet()
        longPress("Beta", "Duplicate")
        compose.onNode(hasSetTextAction()).performTextReplacement("Beta copy")
        compose.onNodeWithText(app.getString(R.string.general_ok)).performClick()
        compose.waitForIdle()
        assertEquals(listOf("Beta copy", "Alpha", "Beta"), settings.presets.value.map { it.name })
        assertEquals(listOf("Beta copy", "Alpha", "Beta"), storedNames)
    }

    @Test
    fun overwritingAPresetStoresTheCurrentBands() {
        openSheet()
        // Band 3 of the current settings is set to -5000 and saved, and overwriting Alpha must
        // copy it only into Alpha.
        settings.setBandGain(3, -5000f, saveEvents = true, alsoSave = true)
        longPress("Alpha", "Overwrite with current settings")
        compose.onNodeWithText(app.getString(R.string.general_overwrite)).performClick()
        compose.waitForIdle()
        assertEquals((-5000).toShort(), settings.presets.value.first { it.name == "Alpha" }.bandGain[3])
        // Beta's band gains are read by key, so a missing band 3 counts as 0 here.
        assertEquals(0.toShort(), settings.presets.value.first { it.name == "Beta" }.bandGain[3] ?: 0)
    }

    @Test
    fun deletingAPresetRemovesItFromTheStore() {
        openSheet()
        longPress("Alpha", "Delete")
        // The long-press Delete only asks; the dialog's delete button removes the preset from the
        // live list and from storage.
        compose.onNodeWithText(app.getString(R.string.general_delete)).performClick()
        compose.waitForIdle()
        assertEquals(listOf("Beta"), settings.presets.value.map { it.name })
        assertEquals(listOf("Beta"), storedNames)
    }

    @Test
    fun theSheetListsThePresetsLeftAfterADelete() {
        openSheet()
        longPress("Alpha", "Delete")
        compose.onNodeWithText(app.getString(R.string.general_delete)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Beta").assertExists()
        compose.onNodeWithText("Alpha").assertDoesNotExist()
    }

    @Test
    fun reorderingPresetsStoresTheNewOrder() {
        openSheet()
        // Item 6 opens the reorder dialog, whose rows repeat the sheet's names.
        menu(app.resources.getStringArray(R.array.eq_3dotmenu_items_array)[6])
        // The dialog's row (the last "Alpha") is held, then dragged below Beta.
        compose.onAllNodesWithText("Alpha").onLast().performTouchInput {
            // The press is held 1000 ms before moving, long enough to count as a long press.
            // Twelve 10-pixel moves then carry the row 120 pixels down, past Beta.
            down(center)
            advanceEventTime(1000)
            repeat(12) { moveBy(Offset(0f, 10f)) }
            up()
        }
        compose.onNodeWithText(app.getString(R.string.general_close)).performClick()
        compose.waitForIdle()
        assertEquals(listOf("Beta", "Alpha"), settings.presets.value.map { it.name })
        assertEquals(listOf("Beta", "Alpha"), storedNames)
    }

    @Test
    fun importingAFileAddsItsPresets() {
        val activity = openSheet()
        val file = Uri.parse("content://org.example.files/presets.json")
        // The export holds one preset whose band 0 gain is 1.5, and the import is expected to
        // store it as 1500, a thousand times the file's value.
        shadowOf(app.contentResolver).registerInputStream(file, ByteArrayInputStream(
            """{"exportVersion": 2, "equalizerPresets": [{"name": "Imported", "bandGain": {"0": 1.5}}]}""".toByteArray()))
        // Item 7 launches a get-content request, which the test answers with the registered URI.
        menu(app.resources.getStringArray(R.array.eq_3dotmenu_items_array)[7])
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(file))
        // The import finishes after the result is delivered, so the test waits for the preset to
        // appear before checking its band and storage.
        compose.waitUntil(5000) { settings.presets.value.any { it.name == "Imported" } }
        assertEquals(1500.toShort(), settings.presets.value.first { it.name == "Imported" }.bandGain[0])
        assertTrue("Imported" in storedNames)
    }
}
