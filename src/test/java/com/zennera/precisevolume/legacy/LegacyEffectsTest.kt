/*
 * Starts the equalizer service with a project-defined effect shadow in place and checks the effect
 * strengths and session effects it leaves in static fields. The session tests also fake the
 * running-service list and call the receiver's onReceive directly with open-session and
 * close-session broadcasts.
 */
package com.zennera.precisevolume.legacy

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.audiofx.AudioEffect
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.equalizer.ControlledAudioEffect
import com.zennera.precisevolume.receivers.AudioSessionReceiver
import com.zennera.precisevolume.services.EqualizerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older effects service and the receiver that hands it each new audio session. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [ControlledAudioEffect::class])
class LegacyEffectsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    @Test
    fun equalizerServiceAppliesTheStoredEffects() {
        // The stored surround level must appear on the global virtualizer and the bass boost level
        // on the global bass boost, each read back as a rounded short.
        prefs.edit().putInt("surroundSoundLevel", 600).putInt("bassBoostLevel", 500).commit()
        val service = Robolectric.buildService(EqualizerService::class.java).create().startCommand(0, 1).get()

        assertEquals(500.toShort(), EqualizerService.globalBassBoost.roundedStrength)
        assertEquals(600.toShort(), EqualizerService.globalVirtualizer.roundedStrength)
        // The service must run in the foreground under notification id 3.
        assertEquals(3, shadowOf(service).lastForegroundNotificationId)
    }

    @Test
    fun newAudioSessionGetsTheSessionEffects() {
        // audioSessionId is static and outlives a test in the same process, so it is reset before
        // the session is opened.
        AudioSessionReceiver.audioSessionId = 0
        prefs.edit().putBoolean("equalizerCompatibilityMode", true).putInt("loudnessBoostLevel", 500).commit()
        Robolectric.buildService(EqualizerService::class.java).create().startCommand(0, 1)
        // No session enhancer exists until a session is opened.
        assertNull(EqualizerService.sessionLoudnessEnhancer)
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(context, EqualizerService::class.java) }
        // Makes the activity manager list EqualizerService as running, as a device would while the
        // service is up.
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))

        AudioSessionReceiver().onReceive(context, Intent(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION)
            .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, 42))
        // Opening session 42 must record it as the previous session. It must also give the new
        // enhancer the stored loudness level of 500 as its target gain, with the enhancer enabled.
        assertEquals(42, prefs.getInt("previousAudioSessionId", 0))
        assertEquals(500f, EqualizerService.sessionLoudnessEnhancer.targetGain, 0f)
        assertTrue(EqualizerService.sessionLoudnessEnhancer.enabled)
    }

    @Test
    fun closingTheCurrentSessionReleasesItsEffects() {
        AudioSessionReceiver.audioSessionId = 42
        // ignoreBroadcasts is static as well. It is set to false here so this test does not depend
        // on a value left behind by another test.
        AudioSessionReceiver.ignoreBroadcasts = false
        prefs.edit().putBoolean("equalizerCompatibilityMode", true).putInt("loudnessBoostLevel", 500).commit()
        Robolectric.buildService(EqualizerService::class.java).create().startCommand(0, 1)
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(context, EqualizerService::class.java) }
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))

        AudioSessionReceiver().onReceive(context, Intent(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION)
            .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, 42))
        // Closing the session that is current must drop the session enhancer back to null.
        assertNull(EqualizerService.sessionLoudnessEnhancer)
    }
}
