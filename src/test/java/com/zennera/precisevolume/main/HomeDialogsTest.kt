/*
 * Exercises the home screen's dialogs through Compose semantics under Robolectric, with
 * AudioEffect and DynamicsProcessing shadowed by ControlledAudioEffect and
 * ControlledDynamicsProcessing. Helpers wrap the common steps. waitFor and waitGone poll a matcher
 * for up to five seconds. showPresets stores presets and cycles the activity through pause and
 * resume. chooseTheListView opens the view chooser from the presets header, and openTheEditor
 * builds on it to long-press a list row. The tests cover volume keys while a dialog has focus,
 * closing a dialog by scrim tap or back, typed volume entry, the list view, the editor's
 * duplicate, edit and delete, and the free preset limit.
 */
package com.zennera.precisevolume.main

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.performKeyPress
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.Lifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing
import com.zennera.precisevolume.precision.VolumePrecisionManager
import com.zennera.precisevolume.presets.engineWith
import com.zennera.precisevolume.presets.preset
import com.zennera.precisevolume.presets.press
import com.zennera.precisevolume.presets.tap
import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import unnamed.VolumeConversions
import unnamed.VolumePresetData
import java.time.Duration

/** The home screen's dialogs of the first commit: the volume input, the view chooser and list rows, the preset editor. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class HomeDialogsTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivityKotlin>()

    /**
     * A getter, so each use reads the rule's current activity rather than one captured when the
     * test object was built.
     */
    private val activity get() = compose.activity
    private fun string(id: Int) = activity.getString(id)

    /**
     * waitUntil fails with a timeout if nothing matches after 5000 ms. fetchSemanticsNodes returns
     * an empty list instead of throwing, which lets it be polled.
     */
    private fun waitFor(matcher: SemanticsMatcher) =
        compose.waitUntil(5000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The inverse of waitFor: it passes once no node matches, and is used to confirm that a dialog
     * has closed.
     */
    private fun waitGone(matcher: SemanticsMatcher) =
        compose.waitUntil(5000) { compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() }

    /** Stores the presets and brings the screen back to the front, where it reads them again (the last stored first). */
    private fun showPresets(vararg presets: VolumePresetData): VolumePrecisionManager {
        // The returned engine lets the tests read presets.value after the UI has changed them.
        val engine = engineWith(*presets)
        // Dropping to STARTED and rising back to RESUMED runs onPause and then onResume. A single
        // move to RESUMED while already resumed would change nothing.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        // Only the last name is awaited. hasClickAction limits the match to a clickable preset
        // entry rather than any text with that name.
        waitFor(hasText(presets.last().name) and hasClickAction())
        return engine
    }

    /** The presets header's view button, then "List" in the view chooser. */
    private fun chooseTheListView() {
        // Index 0 among the clickable siblings of the "Volume presets" header is the view button.
        // HomePresetsTest uses index 1 for the manage button.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Volume presets")))[0].tap()
        waitFor(hasText(string(R.string.choose_view_dialog_title)))
        compose.onNode(hasText("List") and hasClickAction()).tap()
        // Waiting for the title to vanish makes the next step act on the screen and not on the
        // closing dialog.
        waitGone(hasText(string(R.string.choose_view_dialog_title)))
    }

    /** A long press on a list row opens the preset editor, titled with the preset's name. */
    private fun openTheEditor(name: String) {
        chooseTheListView()
        compose.onNode(hasText(name) and hasClickAction()).press()
        // A clickable Delete action is the sign that the editor opened. Its title, the preset's
        // name, would also match the row behind it.
        waitFor(hasText(string(R.string.action_delete)) and hasClickAction())
    }

    @Test
    fun theVolumeKeysInAnOpenDialogMoveTheMediaVolume() {
        val audioManager = activity.getSystemService(AudioManager::class.java)!!
        // Starting at index 0 makes any rise after the key press visible.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Volume presets")))[0].tap()
        waitFor(hasText(string(R.string.choose_view_dialog_title)))
        // The dialog holds the focus; a volume key there goes to the app's engine, not the system.
        compose.onNode(isFocused() and hasAnyAncestor(isDialog())).performKeyPress(KeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP)))
        // idleFor advances the main looper's clock by one second, running posted and delayed work,
        // including any that applies the volume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)
        // The popup drawn in the dialog reads the level the key set.
        compose.onNode(hasText("${activity.mainViewModel.sharedFunctionality.volumePrecisionManager.getVolumeSteps()}") and hasAnyAncestor(isDialog())).assertExists()
    }

    @Test
    fun aTapOnTheScrimAroundADialogClosesIt() {
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Volume presets")))[0].tap()
        waitFor(hasText(string(R.string.choose_view_dialog_title)))
        // The focused scrim fills the window behind the dialog; its corner is outside the dialog.
        compose.onNode(isFocused() and hasAnyAncestor(isDialog())).performTouchInput { click(Offset(1f, 1f)) }
        waitGone(hasText(string(R.string.choose_view_dialog_title)))
    }

    @Test
    fun theBackKeyClosesAnOpenDialog() {
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Volume presets")))[0].tap()
        waitFor(hasText(string(R.string.choose_view_dialog_title)))
        // The dialog's window hands back to its back dispatcher, where the dialog's BackHandler closes it.
        compose.runOnUiThread { ShadowDialog.getLatestDialog().onBackPressed() }
        waitGone(hasText(string(R.string.choose_view_dialog_title)))
    }

    @Test
    fun typingAVolumeSetsTheStreamAndAnEmptyEntryIsRefused() {
        val audioManager = activity.getSystemService(AudioManager::class.java)!!
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // In the expanded card a tap on a stream's value opens the volume input for that stream.
        compose.onNodeWithText("Media", substring = true).performClick()
        waitFor(hasText(string(R.string.alarm_volume_simple)))
        // The value text is searched in the unmerged tree because it sits inside the card's merged
        // row. The match keeps clickable nodes that have a "0%" sibling and no Role, which leaves
        // out role-bearing controls. The first match is the media value, at 0% since the stream
        // was zeroed.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("0%")) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role),
            useUnmergedTree = true)[0].tap()
        waitFor(hasText(string(R.string.slider_media_title)))
        val field = compose.onNode(hasSetTextAction())
        val set = compose.onNode(hasText(string(R.string.action_set)) and hasClickAction())
        field.performTextReplacement("")
        // An empty field must disable Set, so an empty entry can never reach the stream.
        set.assertIsNotEnabled()
        // Without pro the media volume goes up to 100: a higher number is not taken.
        field.performTextReplacement("40")
        // The entry of 150 is refused, so the field keeps "40", as the next assertion checks.
        field.performTextReplacement("150")
        compose.onNode(hasText("40")).assertExists()
        set.tap()
        waitGone(hasText(string(R.string.slider_media_title)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The typed percent becomes an index by integer division: with a max of 15, 40 × 15 / 100
        // = 600 / 100 = 6.
        assertEquals(40 * max / 100, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        // The view model's loading flag must be back to false once the set has finished.
        assertFalse(activity.mainViewModel.loading.value)
    }

    @Test
    fun aRingerLevelTypedInTheInputLandsOnThatIndex() {
        val audioManager = activity.getSystemService(AudioManager::class.java)!!
        compose.onNodeWithText("Media", substring = true).performClick()
        waitFor(hasText(string(R.string.alarm_volume_simple)))
        // The ringer's value comes next after the media's in the expanded card.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("/7", substring = true)) and SemanticsMatcher.keyNotDefined(SemanticsProperties.Role),
            useUnmergedTree = true)[1].tap()
        waitFor(hasText(string(R.string.slider_ringer_split_title)))
        compose.onNode(hasSetTextAction()).performTextReplacement("5")
        compose.onNode(hasText(string(R.string.action_set)) and hasClickAction()).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The typed number is used as the ring index as it stands, with no percent conversion as
        // for media.
        assertEquals(5, audioManager.getStreamVolume(AudioManager.STREAM_RING))
    }

    @Test
    fun theVolumeKeysShowTheLevelTheySetInThePopup() {
        val engine = activity.mainViewModel.sharedFunctionality.volumePrecisionManager
        // stepsToVolume(40, 100) turns step 40 of 100 into the engine's volume value, so the
        // engine starts at step 40.
        engine.mediaVolumeState.value = VolumeConversions.stepsToVolume(40, 100)
        // Each press is a DOWN then UP pair dispatched straight to the activity. Two presses take
        // step 40 to 42, one step each.
        repeat(2) {
            activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP))
            activity.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_VOLUME_UP))
        }
        assertEquals(42, engine.getVolumeSteps())
        // The popup shows the step as a bare number, here "42".
        compose.onNodeWithText("42").assertExists()
    }

    @Test
    fun theListViewShowsThePresetRowsAndARowActivatesItsPreset() {
        val audioManager = activity.getSystemService(AudioManager::class.java)!!
        // The alarm starts at 1, so reaching its maximum can only come from the tapped preset.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0)
        showPresets(preset("Quiet", "q", 0f), preset("Loud", "l"))
        chooseTheListView()
        // The choice is kept in preferences.homeGridViewType, not only on the screen.
        assertEquals(HomeScreenVolumePresetsGridViewType.LIST, activity.mainViewModel.sharedFunctionality.preferences.homeGridViewType.value)
        compose.onNode(hasText("Quiet") and hasClickAction()).assertExists()
        compose.onNode(hasText("Loud") and hasClickAction()).tap()
        compose.waitUntil(5000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The looper is idled on each poll so that posted volume changes run before the
            // comparison.
            audioManager.getStreamVolume(AudioManager.STREAM_ALARM) == audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        }
        // The row's tap shows the activating dialog, which closes itself.
        waitGone(hasText("Activating Volume Preset"))
    }

    @Test
    fun theEditorDialogDuplicatesEditsAndDeletesAPreset() {
        // "Quiet" has uuid "q" and a volume argument of 0f. The copy's media volume is checked
        // against that value below.
        val engine = showPresets(preset("Quiet", "q", 0f))
        openTheEditor("Quiet")
        compose.onNode(hasText(string(R.string.action_duplicate)) and hasClickAction()).tap()
        waitFor(hasSetTextAction())
        compose.onNode(hasSetTextAction()).performTextReplacement("Quiet evening")
        // The first Duplicate tap opened the name input. This second tap, on the dialog's own
        // button with the same label, confirms the new name.
        compose.onNode(hasText(string(R.string.action_duplicate)) and hasClickAction()).tap()
        // The engine's list is waited on so the copy exists before single() reads it. single()
        // would also fail on two copies.
        compose.waitUntil(5000) { engine.presets.value.any { it.name == "Quiet evening" } }
        val copy = engine.presets.value.single { it.name == "Quiet evening" }
        assertEquals(0f, copy.mediaVolume)
        // The copy gets a new uuid, so later edits to it cannot reach the original.
        assertFalse(copy.uuid == "q")

        // Editing opens the preset's editor screen, where it is renamed.
        waitGone(hasSetTextAction())
        // The duplicate flow ends with no dialog open, so the row is long-pressed again to reopen
        // the editor.
        compose.onNode(hasText("Quiet") and hasClickAction()).press()
        compose.onNode(hasText(string(R.string.edit_create_preset_name_edit)) and hasClickAction()).tap()
        // (The screen's start may have asked for permissions first.)
        var edit: Intent? = null
        compose.waitUntil(5000) {
            // generateSequence keeps taking recorded for-result starts until none is left.
            // firstOrNull stops at the editor screen's intent, skipping any other start recorded
            // before it.
            edit = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == EditCreatePresetActivityKotlin::class.java.name }
            edit != null
        }
        // The uuid extra names the preset being edited: the original "q", not the copy.
        assertEquals("q", edit!!.getStringExtra("uuid"))
        assertEquals(2, edit!!.getIntExtra("mode", 0))

        compose.onNode(hasText("Quiet") and hasClickAction()).press()
        compose.onNode(hasText(string(R.string.action_delete)) and hasClickAction()).tap()
        // Delete asks first. The warning dialog has its own Delete button, tapped next.
        waitFor(hasText(string(R.string.warning_cannot_be_undone)))
        compose.onNode(hasText(string(R.string.action_delete)) and hasClickAction()).tap()
        compose.waitUntil(5000) { engine.presets.value.none { it.uuid == "q" } }
        // loadPresets rereads the stored presets, so the null below shows the preset is gone from
        // storage and not only from the list in memory.
        engine.loadPresets()
        assertNull(engine.findPresetByUuid("q"))
    }

    @Test
    fun theFreePresetLimitShowsTheBuyProDialogAndProStaysLocked() {
        // With three presets stored, duplicating one is expected to hit the free limit.
        val engine = showPresets(preset("Quiet", "q", 0f), preset("Loud", "l"), preset("Night", "n"))
        val count = engine.presets.value.size
        openTheEditor("Night")
        compose.onNode(hasText(string(R.string.action_duplicate)) and hasClickAction()).tap()
        waitFor(hasText(string(R.string.error_pro_feature_max_volume_presets), substring = true))
        // No name input opens, and the preset count below stays the same, so nothing was added.
        assertEquals(0, compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size)
        assertEquals(count, engine.presets.value.size)
        // isProWrapper stays false: showing the buy-pro message grants nothing.
        assertFalse(SharedFunctionality.isProWrapper.value)
    }
}
