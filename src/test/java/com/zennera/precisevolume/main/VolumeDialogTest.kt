/*
 * Drives VolumeDialogActivity under Robolectric through two entries: a widget intent for a chosen
 * stream, and volume key presses on the media stream. The first test follows
 * IntentHandlerActivity's forwarded start and launches the recorded intent itself. It then sets
 * the slider through the SetProgress semantics action and waits for AudioManager to reach the
 * rounded index. The second test sets the precision engine's media state directly and reads the
 * step count and stream index after key presses.
 */
package com.zennera.precisevolume.main

import android.app.Application
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.IntentHandlerActivity
import com.zennera.precisevolume.activities.VolumeDialogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing
import unnamed.VolumeConversions

@RunWith(RobolectricTestRunner::class)
// The key presses apply the engine's effects on the media stream.
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class VolumeDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theDialogOpenedForAStreamChangesThatStream() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        // Starting the alarm stream at 0 makes the 0/max label and any later change unambiguous.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0)
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        // The widget's alarm button goes through IntentHandlerActivity, which opens the dialog.
        val widgetIntent = Intent(app, IntentHandlerActivity::class.java)
            .putExtra("fromVolumeWidget", true).putExtra("stream", AudioManager.STREAM_ALARM)
        Robolectric.buildActivity(IntentHandlerActivity::class.java, widgetIntent).setup()
        var intent: Intent? = null
        // Polls because the forwarded start may only be recorded after queued work runs. The
        // captured intent is then launched as a real activity.
        compose.waitUntil(5000) { intent = shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(VolumeDialogActivity::class.java.name, intent!!.component!!.className)
        ActivityScenario.launch<VolumeDialogActivity>(intent).use {
            compose.onNodeWithText("Alarms").assertExists()
            compose.onNodeWithText("0/$max").assertExists()
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
            // The slider value 40 is taken as 40% of max, rounded to the nearest index. With a
            // maximum of 7, 0.4 × 7 + 0.5 = 3.3, so index 3.
            val expected = (0.4f * max + 0.5f).toInt()
            // The stream is written after the slider change propagates, so its value is polled
            // rather than read at once.
            compose.waitUntil(5000) { audioManager.getStreamVolume(AudioManager.STREAM_ALARM) == expected }
            compose.onNodeWithText("$expected/$max").assertExists()
            assertEquals(expected, audioManager.getStreamVolume(AudioManager.STREAM_ALARM))
        }
    }

    @Test
    fun theVolumeKeysMoveTheMediaVolumeByTheAppsIncrements() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val audioManager = app.getSystemService(AudioManager::class.java)!!
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        ActivityScenario.launch(VolumeDialogActivity::class.java).use { scenario ->
            val engine = PreciseVolumeApplication.diContainer!!.volumePrecisionManager
            // Sets the engine to 33 of 100 steps without touching the stream, so the presses below
            // start from a known step count.
            engine.mediaVolumeState.value = VolumeConversions.stepsToVolume(33, 100)
            fun press(keyCode: Int) = scenario.onActivity {
                // Both halves must report handled, which means the dialog consumes the key instead
                // of passing it on.
                assertTrue(it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode)))
                assertTrue(it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode)))
            }
            // Without pro one press is one step of the 100: the stream (15 indexes) moves at the
            // seventh, when 40 steps reach index 6.
            press(KeyEvent.KEYCODE_VOLUME_UP)
            assertEquals(34, engine.getVolumeSteps())
            repeat(6) { press(KeyEvent.KEYCODE_VOLUME_UP) }
            // Runs the work the presses queued on the main looper before the steps and the stream
            // index are read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(40, engine.getVolumeSteps())
            assertEquals(6, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
            press(KeyEvent.KEYCODE_VOLUME_DOWN)
            // One press down moves back one step, to 39, counted in steps rather than in stream
            // indexes.
            assertEquals(39, engine.getVolumeSteps())
        }
    }
}
