/*
 * Checks that a volume preset raises all six listed streams to their maximum, whether it is chosen
 * in the activate-preset dialog or sent as the ACTIVATE_PRESET broadcast to IntentHandlerReceiver.
 * Each test seeds presets through engineWith, drops every stream to index 1 and triggers the
 * activation. It then compares stream indexes with AudioManager's maximums after a second of
 * looper time. The broadcast tests name the preset by uuid with a mode, use a preset that also
 * sets the normal ringer mode, or name it by list position. One test checks instead that the
 * dialog's Manage button starts the manage screen.
 */
package com.zennera.precisevolume.presets

import android.app.KeyguardManager
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin
import com.zennera.precisevolume.activities.kotlin.ManagePresetsActivityKotlin
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.equalizer.ControlledDynamicsProcessing
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ControlledAudioEffect::class, ControlledDynamicsProcessing::class])
class ActivatePresetTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()
    private val audioManager = app.getSystemService(AudioManager::class.java)!!
    /**
     * The six streams every activation test raises; the same list feeds the lowering and the final
     * check, so the two stay in step.
     */
    private val streams = listOf(AudioManager.STREAM_MUSIC, AudioManager.STREAM_RING, AudioManager.STREAM_NOTIFICATION,
        AudioManager.STREAM_SYSTEM, AudioManager.STREAM_VOICE_CALL, AudioManager.STREAM_ALARM)

    private val screens = Screens()

    @After
    fun closeScreens() {
        compose.waitForIdle()
        screens.close()
    }

    /**
     * Index 1 sits below each stream's maximum, so reaching the maximum shows the preset changed
     * it.
     */
    private fun lowerEveryStream() = streams.forEach { audioManager.setStreamVolume(it, 1, 0) }

    private fun assertEveryStreamAtItsMaximum() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Comparing whole lists reports every stream's index on failure, not just the first one
        // that differs.
        assertEquals(streams.map { audioManager.getStreamMaxVolume(it) }, streams.map { audioManager.getStreamVolume(it) })
    }

    @Test
    fun choosingAPresetInTheDialogSetsEveryStreamVolume() {
        // A second, quieter preset makes sure the tapped row is the one applied, rather than the
        // only row.
        engineWith(preset("Quiet", "q", 0f), preset("Loud", "l"))
        lowerEveryStream()
        // Shown over the lock screen, as when an automation asks.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        screens.open(ActivatePresetDialogKotlin::class.java, Intent(app, ActivatePresetDialogKotlin::class.java)
            .putExtra("type", ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS.name))
        compose.onNodeWithText("Loud").tap()
        compose.waitForIdle()
        assertEveryStreamAtItsMaximum()
        assertTrue(ShadowToast.showedToast("Activated 'Loud'"))
    }

    @Test
    fun theDialogsManageButtonOpensTheManageScreen() {
        engineWith(preset("Loud", "l"))
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        screens.open(ActivatePresetDialogKotlin::class.java, Intent(app, ActivatePresetDialogKotlin::class.java)
            .putExtra("type", ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS.name))
        // Uses onFirst because the Manage text may match more than one node, so the first match is
        // tapped.
        compose.onAllNodesWithText("Manage").onFirst().tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ManagePresetsActivityKotlin::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theActivatePresetBroadcastSetsEveryStreamVolume() {
        engineWith(preset("Loud", "l"))
        lowerEveryStream()
        // The explicit class name delivers the broadcast to the receiver alone. Mode 2 travels
        // with the preset's uuid.
        app.sendBroadcast(Intent("com.zennera.precisevolume.IntentAction.ACTIVATE_PRESET")
            .setClassName(app, "com.zennera.precisevolume.receivers.IntentHandlerReceiver")
            .putExtra("presetNotificationSelectedVolumePresetUUID", "l").putExtra("selectedVolumePresetMode", 2))
        assertEveryStreamAtItsMaximum()
    }

    @Test
    fun aPresetThatSetsTheNormalRingerModeSetsEveryStreamVolume() {
        // The ringer mode change must not keep the streams from being set.
        engineWith(preset("Loud", "l").apply { ringerMode = AudioManager.RINGER_MODE_NORMAL })
        lowerEveryStream()
        app.sendBroadcast(Intent("com.zennera.precisevolume.IntentAction.ACTIVATE_PRESET")
            .setClassName(app, "com.zennera.precisevolume.receivers.IntentHandlerReceiver")
            .putExtra("presetNotificationSelectedVolumePresetUUID", "l").putExtra("selectedVolumePresetMode", 2))
        assertEveryStreamAtItsMaximum()
    }

    @Test
    fun theOlderSendersNameThePresetByItsPositionInTheList() {
        val engine = engineWith(preset("Loud", "l"), preset("Quiet", "q", 0f))
        lowerEveryStream()
        // The index is looked up in the engine's own list, so any presets stored before Loud are
        // counted. indexOfFirst would send -1 if l were absent.
        app.sendBroadcast(Intent("com.zennera.precisevolume.IntentAction.ACTIVATE_PRESET")
            .setClassName(app, "com.zennera.precisevolume.receivers.IntentHandlerReceiver")
            .putExtra("selectedPreset", engine.presets.value.indexOfFirst { it.uuid == "l" }))
        assertEveryStreamAtItsMaximum()
    }
}
