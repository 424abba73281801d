/*
 * Exercises the Tasker plugin path end to end. The config screen ActivityConfigBasicAction is
 * opened with the Locale EDIT_SETTING action, and a choice is made in its Compose UI and saved
 * with RESULT_OK. The result intent's extras are then sent as a FIRE_SETTING broadcast. The plugin
 * library's receiver asks for IntentServiceAction to start; the test pulls that start from the
 * shadow's queue and runs the service by hand, because Robolectric records service starts without
 * running them. Each test then polls the main looper until the media volume, or the stored current
 * equalizer id, shows the saved action took effect.
 */
package com.zennera.precisevolume.external

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.joaomgcd.taskerpluginlibrary.action.IntentServiceAction
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.ActivityConfigBasicAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing
import unnamed.EqualizerTemplates
import unnamed.SingletonComponent
import unnamed.VolumePresetData

@RunWith(RobolectricTestRunner::class)
class TaskerActionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theSavedActionSetsTheMediaVolumeWhenTaskerFiresIt() {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        // Starting the media stream at 0 lets the later wait use "volume is not 0" as the sign
        // that the fired action ran.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        // Tasker opens the action's settings screen; the user picks "Set volume", 40 % and saves.
        val scenario = ActivityScenario.launchActivityForResult<ActivityConfigBasicAction>(
            Intent("com.twofortyfouram.locale.intent.action.EDIT_SETTING").setClass(app, ActivityConfigBasicAction::class.java))
        compose.onNodeWithText("Set volume").performClick()
        // The slider is found by its SetProgress action rather than by text, and 40f is the value
        // the test sets on it.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
        compose.onNodeWithText("Choose").performClick()
        compose.waitUntil(5000) { var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }
        // The wait above ensures the activity has finished before its result is read. RESULT_OK
        // means the action was saved, and resultData holds the extras Tasker would keep.
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        fire(scenario.result.resultData)
        // The condition idles the main looper on every poll, so work posted by the service runs
        // while the test waits.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0 }
        // The first wait only detects a change; this pins the exact level the 40 % choice must
        // produce.
        assertEquals(6, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun theSavedActionActivatesTheChosenVolumePresetWhenTaskerFiresIt() {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        // Starting at 2 rather than the maximum means reaching the maximum can only come from the
        // preset.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0)
        // A stored volume preset that sets the media volume to its top.
        SingletonComponent.instance.sharedFunctionalityProvider.get().volumePrecisionManager.savePreset(VolumePresetData(
            "Loud", "tasker-1", null, null, null, null, null, null, null, null, null, null, null, 1f,
            null, null, null, null, null, null, null, null, null, null, null, HashMap(), null, null,
        ))
        // The user opens the preset card, taps its row to open the chooser, picks "Loud" and saves with Choose.
        fire(choosePreset("Activate a volume preset", "Loud"))
        // The maximum is read from the AudioManager, so the wait does not hardcode the stream's
        // range.
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // There is no final assertion: if the volume never reaches the maximum, waitUntil throws
        // after 5000 ms and fails the test.
        compose.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == max }
    }

    @Test
    @Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
    fun theSavedActionActivatesTheChosenEqPresetWhenTaskerFiresIt() {
        val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        // Two presets are stored, so picking "Warm" differs from landing on the first entry.
        settings.presets.value = listOf(EqualizerTemplates.createPreset(0, "Flat"), EqualizerTemplates.createPreset(0, "Warm"))
        // The list is saved before the config screen opens, so its chooser can show both presets.
        settings.savePresetList(false)
        // The uuid is read back from the saved list and later compared with the
        // currentEqualizerUUID preference.
        val warm = settings.presets.value.first { it.name == "Warm" }.uuid
        fire(choosePreset("Activate an EQ preset", "Warm"))
        compose.waitUntil(5000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The empty default means an unset preference never matches.
            sharedFunctionality.preferences.sharedPreferences.getString("currentEqualizerUUID", "") == warm
        }
    }

    /** Opens the action's screen, the card named [card], the chooser from its row; picks [preset] and saves. */
    private fun choosePreset(card: String, preset: String): Intent {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        val scenario = ActivityScenario.launchActivityForResult<ActivityConfigBasicAction>(
            Intent("com.twofortyfouram.locale.intent.action.EDIT_SETTING").setClass(app, ActivityConfigBasicAction::class.java))
        // Clicks go through the nodes' click actions (touch input does not reach the dialog's window).
        compose.onNodeWithText(card).performSemanticsAction(SemanticsActions.OnClick)
        // Until a preset is chosen, the card's row shows the "none selected" text, so a click on
        // that text opens the chooser.
        compose.onNodeWithText(app.getString(R.string.status_none_selected)).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(preset).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(app.getString(R.string.action_choose)).performSemanticsAction(SemanticsActions.OnClick)
        // As in the volume test, the result is read only after polling shows the activity
        // finishing.
        compose.waitUntil(5000) { var finishing = false; scenario.onActivity { finishing = it.isFinishing }; finishing }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        return scenario.result.resultData
    }

    /** Tasker fires the saved action: the library's receiver hands it to its service, which runs the runner. */
    private fun fire(saved: Intent) {
        val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
        // setPackage limits the broadcast to this app's own receivers. The saved extras are copied
        // in the way Tasker would send them with FIRE_SETTING.
        app.sendBroadcast(Intent("com.twofortyfouram.locale.intent.action.FIRE_SETTING").setPackage(app.packageName).putExtras(saved))
        // Idling delivers the broadcast, so by now the receiver has asked for its service to
        // start.
        shadowOf(Looper.getMainLooper()).idle()
        // Each call to nextStartedService removes the entry it returns, and other services are
        // skipped. When the queue runs dry, the sequence ends on null, and first throws
        // NoSuchElementException if the library's service never appeared.
        val fire = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == IntentServiceAction::class.java.name }
        // The recorded start intent is replayed into a real service instance with flags 0 and
        // start id 1, because the shadow only records the start.
        Robolectric.buildService(IntentServiceAction::class.java, fire).create().startCommand(0, 1)
    }
}
