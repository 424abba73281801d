/*
 * Robolectric tests for process start and the core engine: notification channels and services
 * started at launch, and the single SharedFunctionality published by SingletonComponent. Other
 * tests check that preferences, volume presets and equalizer presets make it through storage. A
 * further group checks how engine volume steps map onto stream indexes. Each test commits its
 * preferences first, then takes SharedFunctionality through the provider and idles the main
 * looper, so the engine reads those settings.
 */
package com.zennera.precisevolume.core

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.EqualizerPresetObject
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.CompressorTemplates
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.VolumeDirection
import com.zennera.precisevolume.util.EqualizerPresetsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.EqualizerPresetData
import unnamed.SingletonComponent
import unnamed.VolumePresetData

/** The process start, the container that hands SharedFunctionality on, the store and the engine. */
@RunWith(AndroidJUnit4::class)
class CoreStartTest {
    private val app: PreciseVolumeApplication = ApplicationProvider.getApplicationContext()

    private fun sharedFunctionality(): SharedFunctionality =
        SingletonComponent.instance.sharedFunctionalityProvider.get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun startCreatesTheChannelsAndStartsTheServices() {
        val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("volume_control_notif_group", notificationManager.getNotificationChannel("volume_control_notif").group)
        assertEquals("preset_notif_group", notificationManager.getNotificationChannel("preset_notif").group)
        // nextStartedService hands back started services in start order, so index 0 must be the
        // one launched with RELOAD and index 1 the other.
        val started = listOf(shadowOf(app).nextStartedService, shadowOf(app).nextStartedService)
        assertEquals("RELOAD", started[0].action)
        assertEquals(
            listOf("com.zennera.precisevolume.services.kotlin.NotificationManagementService",
                "com.zennera.precisevolume.services.kotlin.AppsAutomationService"),
            started.map { it.component!!.className })
    }

    @Test
    fun theContainerBuildsOneSharedFunctionalityAndPublishesIt() {
        val sharedFunctionality = sharedFunctionality()
        // The same instance has to come back from the provider, from the static diContainer and
        // from the engine's dependencies, which proves that only one is built.
        assertSame(sharedFunctionality, SingletonComponent.instance.sharedFunctionalityProvider.get())
        assertSame(sharedFunctionality, PreciseVolumeApplication.diContainer)
        assertSame(sharedFunctionality, sharedFunctionality.volumePrecisionManager.dependencies)
    }

    @Test
    fun aPreferenceWrittenThroughTheStoreIsReadByTheEngine() {
        val sharedFunctionality = sharedFunctionality()
        val settings = sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
        sharedFunctionality.preferences.editor.putBoolean("newEqualizerEnabled", false).putInt("preferredSampleRate", 4096).apply()
        // loadSettings reads the store again, so the two states only change if the engine reads
        // the values written through preferences.editor.
        settings.loadSettings()
        assertFalse(settings.equalizerEnabledState.value)
        assertEquals(4096, settings.preferredSampleRateState.value)
    }

    @Test
    fun aVolumePresetIsSavedAndReadBackUnchanged() {
        val engine = sharedFunctionality().volumePrecisionManager
        // The fields get distinct, non-default values so that a field left out of save or load
        // shows up as a mismatch.
        val preset = VolumePresetData(
            "Evening", "5a1d", "auto", "manual", true, false, true, false, "eq-7", true, 0.4f, 5f, 60f,
            0.25f, 0.5f, 0.125f, 0.0625f, 0.75f, 1f, 2, 1, "ic_moon", null, true, false,
            HashMap(), Color(0xFF3366CC), true,
        )
        engine.savePreset(preset)
        engine.loadPresets()
        val read = engine.presets.value.single { it.uuid == "5a1d" }
        // The null and HashMap arguments of the constructor are not among the compared fields.
        val fields = listOf<(VolumePresetData) -> Any?>(
            { it.name }, { it.lastActivatedPreset }, { it.lastManuallyActivatedPreset }, { it.splitRinger },
            { it.enableCallVolume }, { it.headphoneLimitEnabled }, { it.combineAllVolumes }, { it.activateEqualizerPresetUUID },
            { it.equalizerEnabled }, { it.headphoneLimitValue }, { it.volumeIncrementsValue }, { it.volumeCeilingValue },
            { it.mediaVolume }, { it.ringerVolume }, { it.notificationVolume }, { it.systemVolume }, { it.callVolume },
            { it.alarmVolume }, { it.ringerMode }, { it.toggleDoNotDisturbMode }, { it.icon },
            { it.hideFromActivatePresetDialog }, { it.includeInMainList }, { it.color }, { it.volumeIncrementsRoundToNearest },
        )
        // Comparing two lists makes a failure show which field differs.
        assertEquals(fields.map { it(preset) }, fields.map { it(read) })
    }

    @Test
    fun anEqualizerPresetIsSavedAndReadBackUnchanged() {
        val settings = sharedFunctionality().volumePrecisionManager.equalizerSystemSettings
        settings.presets.value = listOf(EqualizerPresetData(
            "Mine", "eq-1", emptyMap(), 0, 0f, 0f, 0f, 1f, 60f, 10f, -2f, 0f, 0f, "", true, false, false, false, false,
            false, false, false, 0f, 30f, 3f, 80f, 1f, -45f, 0f, -90f, 1f, 0f, 0f, CompressorTemplates.Type.BASS,
        ))
        (0..9).forEach { settings.setBandGain(it, it * 100f - 300f, true, false) }
        settings.setCompressorCutoffFrequency(120f); settings.setCompressorAttackTime(12f); settings.setCompressorReleaseTime(200f)
        settings.compressorRatio.value = 3f; settings.setCompressorThreshold(-20f); settings.setCompressorKneeWidth(6f)
        settings.setCompressorNoiseGateThreshold(-60f); settings.setCompressorExpanderRatio(2.5f)
        // The template moves from BASS in the constructor to ADVANCED, so the saved ADVANCED shows
        // that savePreset reads the current state.
        settings.setCompressorPreGain(1.5f); settings.setCompressorPostGain(-1f); settings.compressorPreset.value = CompressorTemplates.Type.ADVANCED
        settings.setLimiterRatio(4f); settings.setChannelBalanceLeftStrength(-0.5f); settings.graphicEqPostGain.value = -3f
        settings.setCompressorEnabled(true, false, false); settings.setLimiterEnabled(true, false, false)
        // Saving under the existing uuid "eq-1" must replace the entry, and single() on the next
        // line fails if a second one was added.
        settings.savePreset("eq-1", doShowToast = false)
        val saved = settings.presets.value.single()
        assertEquals(CompressorTemplates.Type.ADVANCED, saved.compressorSelectedTemplate)
        assertEquals(2.5f, saved.compressorExpanderRatio)
        // loadAllPresets reads from storage, so this proves the persisted copy equals the one in
        // memory.
        assertEquals(listOf(saved), EqualizerPresetsUtil.loadAllPresets())
    }

    @Test
    fun aStepUpThroughTheEngineLandsInTheStreamOneStepAtATimeWithoutPro() {
        val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
        // With the ceiling equal to the stream maximum, each step corresponds to one stream index.
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // One step per stream index, and increments of 5, which only pro may use.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("volumeCeiling", "$max").putString("volumeIncrements", "5").commit()
        val engine = sharedFunctionality().volumePrecisionManager
        // Step count 7 matches index 7 because the ceiling equals the maximum.
        assertEquals(7, engine.getVolumeSteps())
        engine.adjustVolume(VolumeDirection.UP)
        shadowOf(Looper.getMainLooper()).idle()
        // Increments were set to 5, yet the volume moves from 7 to 8, so without pro a single
        // index step is used.
        assertEquals(8, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(8, engine.getVolumeSteps())
    }

    @Test
    fun stepsMapOntoStreamIndexesNeverRoundingAStepDownToSilenceAndStopAtTheEnds() {
        val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 15, 0)
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit().putString("volumeCeiling", "100").commit()
        val engine = sharedFunctionality().volumePrecisionManager
        // With 15 as the top index, 50 maps to 50·15/100 = 7.5, which becomes 7, while 1 maps to
        // 0.15 but lands on 1, not silence.
        assertEquals(listOf(0, 1, 7, 15), listOf(0, 1, 50, 100).map { engine.toStreamVolume(AudioManager.STREAM_MUSIC, it) })
        // Going back, 7·100/15 ≈ 46.7 becomes 47, not 46.
        assertEquals(47, engine.toVolumeLevel(AudioManager.STREAM_MUSIC, 7))
        engine.adjustVolume(VolumeDirection.UP)
        // The stream is already at its top, so UP leaves the step count at the ceiling of 100.
        assertEquals(100, engine.getVolumeSteps())
    }

    @Test
    fun aFiveBandPresetOfOlderVersionsLoadsAsTenGraphicEqBands() {
        val legacy = EqualizerPresetObject().apply {
            // The legacy object stores five bands as "volume0"…"volume4" string values.
            strings = hashMapOf("name" to "Old", "uuid" to "o1", "volume0" to "3", "volume1" to "-5", "volume2" to "0", "volume3" to "1", "volume4" to "2")
        }
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("equalizerPresetObjects", ObjectSerializer.serialize(arrayListOf(legacy))).commit()
        val bands = EqualizerPresetsUtil.loadAllPresets().single().bandGain
        // Each old band fills two new bands, at five and at ten times its value: "volume0" = 3
        // gives 15 and 30, and -5 gives -25 and -50.
        assertEquals(listOf<Short>(15, 30, -25, -50, 0, 0, 5, 10, 10, 20), (0..9).map { bands[it] })
    }
}
