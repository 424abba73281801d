/*
 * Keeps a fine-grained media volume, the system volume streams, a set of audio effects and a list
 * of stored volume presets in step with each other. An instance holds a volume flow per stream,
 * the handles of five effects and the preset list parsed from shared preferences. The active
 * profile, the active preset uuid and a few flags live in the companion, so every instance shares
 * them. A change from adjustVolume or activatePreset updates the media flow and writes the coarse
 * index to the system stream. It then calls applyVolume, which turns the part of a step that the
 * system index can't reach into effect gain for the active profile's mode; the update* methods
 * tear down and rebuild one effect on the current audio session. equalizerSystemSettings is
 * created in the second init block and is read by the effect and volume methods, so they can't run
 * before construction ends.
 */
package com.zennera.precisevolume.precision

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.media.AudioFormat
import android.media.AudioManager
import android.media.audiofx.DynamicsProcessing
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.media.audiofx.PresetReverb
import android.media.audiofx.Virtualizer
import android.util.Log
import androidx.compose.ui.graphics.toArgb
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.PresetObject
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice
import com.zennera.precisevolume.services.kotlin.AppsAutomationService
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import com.zennera.precisevolume.services.kotlin.NotificationListenerService
import com.zennera.precisevolume.util.AccessibilityHelper
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ActiveProfile
import unnamed.AppContextHolder
import unnamed.CoroutineDispatchers
import unnamed.IndexResult
import unnamed.JsonObjectConversionHelper
import unnamed.MaterialColors
import unnamed.ProfileDefaults
import unnamed.ReadOnlyFlowWrapper
import unnamed.StreamVolumeTarget
import unnamed.VolumeConstants
import unnamed.VolumeConversions
import unnamed.VolumeCurve
import unnamed.VolumePresetData
import unnamed.VolumeSteps
import com.zennera.precisevolume.ObjectSerializer
import androidx.compose.ui.graphics.Color
import kotlin.math.log
import java.util.UUID

/**
 * onVolumeChangeFinished runs after adjustVolume sends a change, and onActivationFinished runs at
 * the end of an activatePreset call. dependencies may be null: each use of it is either
 * null-checked or wrapped in a catch. A bare instance still computes volumes but skips the toasts,
 * the ceilings, the handler work and the hybrid offset.
 */
class VolumePrecisionManager(
    val context: Context,
    val onVolumeChangeFinished: () -> Unit = {},
    val onActivationFinished: () -> Unit = {},
    val dependencies: SharedFunctionality? = null,
) {
    // AudioEffects
    @JvmField var dynamicsProcessing: DynamicsProcessing? = null
    // These handles start null. The matching update* method sets each one, and the matching
    // release* method clears it; loudnessEnhancer and dynamicsProcessing are also rebuilt by their
    // ensure* method when they are missing or have lost control of the session.
    @JvmField var loudnessEnhancer: LoudnessEnhancer? = null
    // When it is created, its band count is copied into the companion's bandCount, and
    // applyVolume's equalizer branch writes the same level into every band.
    @JvmField var equalizer: Equalizer? = null
    @JvmField var presetReverb: PresetReverb? = null
    // It is enabled only when it reports it can virtualize stereo input, and its strength is
    // written as the setting times ten.
    @JvmField var virtualizer: Virtualizer? = null
    /** The reverb under the name the status dialog's polling reads it by. */
    val reverb: PresetReverb? get() = presetReverb

    init {
        CoroutineScope(SupervisorJob() + AppUtils.appCoroutineContext)
    }

    // Every stream read and write in this class goes through this one AudioManager, fetched from
    // the application context.
    @JvmField
    val audioManager: AudioManager =
        context.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // Each *VolumeState starts from the stream's current system index, turned into steps and then
    // into a float volume by VolumeConversions. For media, adjustVolume later stores the curve
    // amplitude here, and getVolumeSteps reads the step count back from this flow.
    val mediaVolumeState = MutableStateFlow<Float>(VolumeConversions.volumeValueOf(VolumeConversions.streamVolumeToSteps(audioManager, AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))))
    /** The media volume under the name the ringer popup's card collects it by. */
    val valueFlow: kotlinx.coroutines.flow.StateFlow<Float> get() = mediaVolumeState
    // Apart from this start value, this class writes the other stream flows only in activatePreset
    // and updateVolumeState.
    val ringerVolumeState = MutableStateFlow<Float>(VolumeConversions.volumeValueOf(VolumeConversions.streamVolumeToSteps(audioManager, AudioManager.STREAM_RING, audioManager.getStreamVolume(AudioManager.STREAM_RING))))
    val notificationVolumeState = MutableStateFlow<Float>(VolumeConversions.volumeValueOf(VolumeConversions.streamVolumeToSteps(audioManager, AudioManager.STREAM_NOTIFICATION, audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION))))
    val systemVolumeState = MutableStateFlow<Float>(VolumeConversions.volumeValueOf(VolumeConversions.streamVolumeToSteps(audioManager, AudioManager.STREAM_SYSTEM, audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM))))
    val alarmVolumeState = MutableStateFlow<Float>(VolumeConversions.volumeValueOf(VolumeConversions.streamVolumeToSteps(audioManager, AudioManager.STREAM_ALARM, audioManager.getStreamVolume(AudioManager.STREAM_ALARM))))
    val callVolumeState = MutableStateFlow<Float>(VolumeConversions.volumeValueOf(VolumeConversions.streamVolumeToSteps(audioManager, AudioManager.STREAM_VOICE_CALL, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL))))

    // The file name is the package name plus _preferences, the name Android's default shared
    // preferences use.
    val preferences: SharedPreferences = context.applicationContext.getSharedPreferences(context.applicationContext.packageName + "_preferences", Context.MODE_PRIVATE)

    // When nothing is stored, this defaults to the time of construction. isSessionExpired measures
    // its ten-minute window from this value.
    var lastAudioSessionChangedAt: Long = preferences.getLong("lastAudioSessionIdChangedAt", System.currentTimeMillis())
    // This is the last app audio session that effects attach to, and 0 when none was saved.
    // getAudioSessionId returns it unless legacy mode forces 0.
    var previousAudioSessionId: Int = preferences.getInt("previousAudioSessionId", 0)

    // Holds the presets as last parsed from preferences or changed here; presets exposes it
    // read-only. savePreset inserts new presets at index 0, so the newest comes first.
    val presetsState = MutableStateFlow<List<VolumePresetData>>(emptyList())
    val presets = ReadOnlyFlowWrapper(presetsState)

    // Set in the second init block. applyVolume, getAudioSessionId and the update* methods read
    // it, so a call before that block ends throws UninitializedPropertyAccessException.
    lateinit var equalizerSystemSettings: EqualizerSystemSettings

    // Kotlin runs property initializers and init blocks in the order they are written. This block
    // therefore sees audioManager, the volume flows and preferences, but properties declared
    // further down, such as debugTextFlow, are not set yet while EqualizerSystemSettings(this)
    // runs.
    init {
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        equalizerSystemSettings = EqualizerSystemSettings(this)
        getProfileStrength()

        // Here presets come from this class's own preferences, while loadPresets reads them
        // through dependencies.
        val jsonString = preferences.getString("presetObjects", "") ?: ""
        presetsState.value = JsonObjectConversionHelper.parsePresets(context, jsonString)

        val currentActivatedPrecisionProfileUUID = preferences.getString("currentlyActivatedPrecisionProfileUUID", "") ?: ""
        // activePresetUuid is in the companion, so restoring it here overwrites the value seen by
        // every instance.
        activePresetUuid.value = currentActivatedPrecisionProfileUUID

        // A stored session counts only when it is nonzero and still inside its ten-minute window.
        // Raising the flag lets the session check in the update* methods pass for it.
        if (previousAudioSessionId != 0 && !isSessionExpired()) {
            AudioEffectsManagementService.hasAudioSession = true
        }
    }

    // Replaces the list with what dependencies' preferences hold. Without dependencies, the blank
    // fallback is parsed instead, and that result still replaces the current list.
    fun loadPresets() {
        val presetsJsonString = dependencies?.preferences?.getString("presetObjects", "") ?: ""
        presetsState.value = JsonObjectConversionHelper.parsePresets(context, presetsJsonString)
    }

    // Builds a limiter in link group 0 from the saved attack, release, ratio and threshold.
    // enabled fills both the in-use and the enabled flag, and postGain is the last argument. Both
    // callers pass 0 as postGain while the limiter is off.
    fun createLimiter(postGain: Float, enabled: Boolean): DynamicsProcessing.Limiter {
        return DynamicsProcessing.Limiter(enabled, enabled, 0,
            equalizerSystemSettings.limiterAttackTimeRef.value.toFloat(),
            equalizerSystemSettings.limiterReleaseTimeRef.value.toFloat(),
            equalizerSystemSettings.limiterRatioRef.value.toFloat(),
            equalizerSystemSettings.limiterThresholdRef.value.toFloat(), postGain)
    }

    // Rebuilds the effect when it is null, has lost control, or hasControl throws. It passes false
    // so that the rebuild doesn't call applyVolume: applyVolume calls this method, and passing
    // true would make them call each other.
    fun ensureDynamicsProcessing() {
        val hasControl = try { dynamicsProcessing?.hasControl() ?: false } catch (e: Exception) { false }
        if (dynamicsProcessing == null || !hasControl) {
            updateDynamicsProcessing(false)
        }
    }

    // Same check for the loudness enhancer, but it passes true, so a rebuilt enhancer that holds
    // control gets applyVolume once more. When that happens inside applyVolume, the nested call
    // finds the enhancer in control and goes no deeper.
    fun ensureLoudnessEnhancer() {
        val hasControl = try { loudnessEnhancer?.hasControl() ?: false } catch (e: Exception) { false }
        if (loudnessEnhancer == null || !hasControl) {
            updateLoudnessEnhancer(true)
        }
    }

    // Cancels pending session work, releases the old effect, checks that a session is available
    // and builds a two-channel config. It attaches a new effect only when the active mode is
    // dynamics processing or a custom profile uses it. Any exception is swallowed and leaves the
    // handle as it stood at the throw.
    fun updateDynamicsProcessing(applyVolumeAfterwards: Boolean) {
        try {
            // Clears everything queued on the session handler before rebuilding. Without
            // dependencies, the !! throws and the catch turns the step into a no-op.
            dependencies!!.audioSessionHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }

        try {
            // Read through dependencies rather than from this instance, so settings is null
            // without dependencies, and the limiter then stays off.
            val settings = dependencies?.volumePrecisionManager?.equalizerSystemSettings

            // The old effect is released before the session check, so an early return further down
            // leaves no dynamics processing at all.
            val currentDynamicsProcessing = dynamicsProcessing
            if (currentDynamicsProcessing != null) {
                currentDynamicsProcessing.enabled = false
                currentDynamicsProcessing.release()
                dynamicsProcessing = null
            }
            // shouldRetry marks session 0 (legacy mode or no saved session), which gets past the
            // session flags below.
            var shouldRetry = false
            if (getAudioSessionId() == 0) {
                shouldRetry = true
            }

            // Without an attached session, only a session id of 0 may go on
            if (!AppUtils.isNotificationListenerEnabled(AppContextHolder.application().applicationContext)) {
                if (!AudioEffectsManagementService.hasAudioSession && !shouldRetry) { return }
            } else if (!NotificationListenerService.hasAudioSession && !shouldRetry) { return }

            settings?.presetObjectsState?.value?.size
            // In Config.Builder order: the favour-frequency variant, 2 channels, a 31-band pre-EQ,
            // a 1-band multiband compressor, a 12-band post-EQ and the limiter, all in use.
            // applyVolume fills the post-EQ and the compressor with the same 12 and 1 bands.
            val builder = DynamicsProcessing.Config.Builder(
                DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION,
                2,
                true,
                31,
                true,
                1,
                true,
                12,
                true
            )

            // The limiter is on only when both its own switch and the equalizer as a whole are on.
            val limiterEnabled = settings != null &&
                    settings.limiterEnabledState.value &&
                    settings.equalizerEnabledState.value

            var postLimiterPreGainValue = 0f
            if (limiterEnabled && settings != null) {
                postLimiterPreGainValue = settings.limiterPostGainRef.value.toFloat()
            }

            builder.setLimiterAllChannelsTo(createLimiter(postLimiterPreGainValue, limiterEnabled))

            // The preferredSampleRateState setting is used here as a frame count, with 3072 as the
            // fallback.
            val preferredBufferSize = settings?.preferredSampleRateState?.value?.toInt() ?: 3072

            // The property comes back as a string, and a missing or non-numeric value falls back
            // to 44100.
            val sampleRateProperty = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
            val actualSampleRate = sampleRateProperty?.toIntOrNull() ?: 44100
            // The frame duration in milliseconds is frames divided by sample rate, times 1000. For
            // example, 3072 frames at 44100 Hz give about 69.7 ms, and at 48000 Hz exactly 64 ms.
            builder.setPreferredFrameDuration((preferredBufferSize.toDouble() / actualSampleRate * 1000.0).toFloat())

            val dpConfig = builder.build()

            // True for the mode that applyVolume's when labels dynamics processing.
            val baseType = activeProfile.value?.modeUUID == "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7"
            val customProfileUsingDynamicsProcessing =
                VolumeConversions.isCustomProfile(settings)

            // If the mode is neither dynamics processing nor a custom profile, the method returns
            // without creating an effect.
            if (!baseType && !customProfileUsingDynamicsProcessing) {
                dynamicsProcessing?.enabled = false
                return
            }

            // Priority 0 on the current session, while the equalizer, reverb and virtualizer here
            // ask for Int.MAX_VALUE.
            dynamicsProcessing = DynamicsProcessing(0, getAudioSessionId(), dpConfig)
            getAudioSessionId()
            dynamicsProcessing?.enabled = true

            if (
                dynamicsProcessing?.hasControl() == true &&
                applyVolumeAfterwards
            ) {
                // The added 0.01 keeps volume.toInt() at the current step count inside
                // applyVolume, while getFractionalStep gets a value just above the whole step.
                applyVolume(getVolumeSteps() + 0.01f)
            }
        } catch (e: Exception) {
        }
    }

    // Rebuilds the legacy equalizer on the current session at the highest priority, stores its
    // band count in the companion, and reapplies the volume when it holds control. It takes no
    // flag, so that reapply always happens. applyVolume calls this method only when the equalizer
    // is missing or out of control, and the reapplied call then finds it in control.
    fun updateEqualizer() {
        try {
            dependencies!!.audioSessionHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }

        val currentEqualizer = equalizer
        if (currentEqualizer != null) {
            currentEqualizer.enabled = false
            currentEqualizer.release()
            equalizer = null
        }
        var shouldRetry = false
        if (getAudioSessionId() == 0) {
            shouldRetry = true
        }

        if (!AppUtils.isNotificationListenerEnabled(AppContextHolder.application().applicationContext)) {
            if (!AudioEffectsManagementService.hasAudioSession && !shouldRetry) { return }
        } else if (!NotificationListenerService.hasAudioSession && !shouldRetry) { return }

        try {
            // The first argument is the priority, so this equalizer asks for precedence over other
            // apps' equalizers on the same session.
            equalizer = Equalizer(Int.MAX_VALUE, getAudioSessionId())
            getAudioSessionId()
            // With no equalizer, the band count falls back to 5; applyVolume loops over this
            // count.
            bandCount = equalizer?.numberOfBands?.toInt() ?: 5

            if (equalizer?.hasControl() == true) {
                applyVolume(getVolumeSteps() + 0.01f)
            }
        } catch (e: Exception) {
        }
    }

    // Disables and then releases the effect, each step in its own try, so a failing disable still
    // lets release run. The handle is nulled only when release returns normally.
    fun releaseEqualizer() {
        equalizer?.let {
            try {
                it.enabled = false
            } catch (e: Exception) {
            }
            try {
                it.release()
                equalizer = null
            } catch (e: Exception) {
            }
        }
    }

    // Same two-step release as releaseEqualizer.
    fun releaseDynamicsProcessing() {
        dynamicsProcessing?.let {
            try {
                it.enabled = false
            } catch (e: Exception) {
            }
            try {
                dynamicsProcessing?.release()
                dynamicsProcessing = null
            } catch (e: Exception) {
            }
        }
    }

    // Rebuilds the loudness enhancer on the current session; its constructor takes no priority.
    // With applyVolumeAfterwards set, an enhancer that holds control gets the volume reapplied,
    // and applyVolume's loudness branches set its target gain.
    fun updateLoudnessEnhancer(applyVolumeAfterwards: Boolean) {
        try {
            dependencies!!.audioSessionHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }

        val currentLoudnessEnhancer = loudnessEnhancer
        if (currentLoudnessEnhancer != null) {
            currentLoudnessEnhancer.enabled = false
            currentLoudnessEnhancer.release()
            loudnessEnhancer = null
        }
        var shouldRetry = false
        if (getAudioSessionId() == 0) {
            shouldRetry = true
        }

        if (!AppUtils.isNotificationListenerEnabled(AppContextHolder.application().applicationContext)) {
            if (!AudioEffectsManagementService.hasAudioSession && !shouldRetry) { return }
        } else if (!NotificationListenerService.hasAudioSession && !shouldRetry) { return }

        try {
            // The same session gate as in updateDynamicsProcessing has already passed, so a
            // session of 0 reaches this constructor too.
            loudnessEnhancer = LoudnessEnhancer(getAudioSessionId())
            getAudioSessionId()
            if (
                loudnessEnhancer?.hasControl() == true &&
                applyVolumeAfterwards
            ) {
                applyVolume(getVolumeSteps() + 0.01f)
            }
        } catch (e: Exception) {
        }
    }

    fun releaseLoudnessEnhancer() {
        loudnessEnhancer?.let {
            try {
                it.enabled = false
            } catch (e: Exception) {
            }
            try {
                it.release()
                loudnessEnhancer = null
            } catch (e: Exception) {
            }
        }
    }

    fun releaseVirtualizer() {
        virtualizer?.let {
            try {
                it.enabled = false
            } catch (e: Exception) {
            }
            try {
                it.release()
                virtualizer = null
            } catch (e: Exception) {
            }
        }
    }

    fun releaseReverb() {
        presetReverb?.let {
            try {
                it.enabled = false
            } catch (e: Exception) {
            }
            try {
                it.release()
                presetReverb = null
            } catch (e: Exception) {
            }
        }
    }

    // Releases the reverb when creation is forced or reverb is off. For Pro users with the
    // equalizer on, it then creates the reverb when it is missing, or always when forced. The
    // enable and the preset are applied only when the reverb holds control and
    // applyVolumeAfterwards is true, so with false a new reverb is created but not enabled by this
    // method.
    fun updateReverbEffect(applyVolumeAfterwards: Boolean = true, forceReleaseCreation: Boolean = false) {
        try {
            dependencies!!.audioSessionHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }

        // The session id is read before any release, and a new reverb attaches to this value.
        val audioSessionId = getAudioSessionId()
        if (forceReleaseCreation || !equalizerSystemSettings.reverbEnabledState.value) {
            val currentReverb = presetReverb
            if (currentReverb != null) {
                currentReverb.enabled = false
                presetReverb?.release()
                presetReverb = null
            }
        }

        var shouldRetry = false
        if (getAudioSessionId() == 0) {
            shouldRetry = true
        }

        if (!AppUtils.isNotificationListenerEnabled(AppContextHolder.application().applicationContext)) {
            if (!AudioEffectsManagementService.hasAudioSession && !shouldRetry) { return }
        } else if (!NotificationListenerService.hasAudioSession && !shouldRetry) { return }

        // Needs Pro and the equalizer on; otherwise the reverb is left as the release step above
        // left it.
        if (SharedFunctionality.isProWrapper.value && equalizerSystemSettings.equalizerEnabledState.value) {
            // Inside this block the equalizer is known to be on, so this releases only when reverb
            // is switched off.
            if (!equalizerSystemSettings.reverbEnabledState.value || !equalizerSystemSettings.equalizerEnabledState.value) {
                releaseReverb()
            }

            try {
                if (equalizerSystemSettings.reverbEnabledState.value && equalizerSystemSettings.equalizerEnabledState.value) {
                    // An existing reverb is reused unless creation is forced.
                    if (forceReleaseCreation || presetReverb == null) {
                        presetReverb = PresetReverb(
                            Int.MAX_VALUE,
                            audioSessionId
                        )
                    }
                    getAudioSessionId()
                    if (
                        presetReverb?.hasControl() == true &&
                        applyVolumeAfterwards
                    ) {
                        presetReverb?.enabled = true
                        // The room-size setting is taken directly as the PresetReverb preset
                        // number.
                        presetReverb?.preset = equalizerSystemSettings.reverbRoomSizeRef.value.toInt().toShort()
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    // Same flow as updateReverbEffect for the virtualizer: release when forced or off, then, for
    // Pro users with the equalizer on, create it when missing or forced. Strength and mode are
    // applied only when it holds control, applyVolumeAfterwards is true and it can handle stereo
    // input.
    fun updateVirtualizer(applyVolumeAfterwards: Boolean, forceReleaseCreation: Boolean) {
        try {
            dependencies!!.audioSessionHandler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }

        val audioSessionId = getAudioSessionId()
        if (forceReleaseCreation || !equalizerSystemSettings.virtualizerEnabledState.value) {
            val currentVirtualizer = virtualizer
            if (currentVirtualizer != null) {
                currentVirtualizer.enabled = false
                virtualizer?.release()
                virtualizer = null
            }
        }

        var shouldRetry = false
        if (getAudioSessionId() == 0) {
            shouldRetry = true
        }

        if (!AppUtils.isNotificationListenerEnabled(AppContextHolder.application().applicationContext)) {
            if (!AudioEffectsManagementService.hasAudioSession && !shouldRetry) { return }
        } else if (!NotificationListenerService.hasAudioSession && !shouldRetry) { return }

        if (SharedFunctionality.isProWrapper.value && equalizerSystemSettings.equalizerEnabledState.value) {
            try {
                // When the virtualizer is off, the method returns without creating one; the
                // release step above has already removed any existing one.
                if (!equalizerSystemSettings.virtualizerEnabledState.value) {
                    return
                }
                if (forceReleaseCreation || virtualizer == null) {
                    virtualizer = Virtualizer(Int.MAX_VALUE, audioSessionId)
                }
                getAudioSessionId()
                if (
                    virtualizer?.hasControl() == true &&
                    applyVolumeAfterwards
                ) {
                    val currentVirtualizer = virtualizer
                    // canVirtualize is asked about stereo input with mode 2, the same mode forced
                    // below. If it can't, the virtualizer is left created but not enabled.
                    if (currentVirtualizer != null && !currentVirtualizer.canVirtualize(AudioFormat.CHANNEL_OUT_STEREO, 2)) {
                        return
                    }
                    virtualizer?.enabled = true
                    // The strength is the setting times ten, truncated: a setting of 55 gives 550,
                    // inside the Virtualizer's 0 to 1000 range.
                    virtualizer?.setStrength((equalizerSystemSettings.virtualizerStrength.value.toFloat() * 10).toInt().toShort())
                    virtualizer?.forceVirtualizationMode(2)
                }
            } catch (e: Exception) {
            }
        }
    }

    // Releases every effect handle, dynamics processing first. Each release* swallows its own
    // errors, so one failure doesn't stop the rest.
    fun releaseAllEffects() {
        releaseDynamicsProcessing()
        releaseEqualizer()
        releaseLoudnessEnhancer()
        releaseVirtualizer()
        releaseReverb()
    }

    // Converts steps to the stream's index and sets it with flags 0, so the system shows no volume
    // UI. The write is handed to AppUtils.post, while the flag for stream 10 is set right away.
    fun setAPIVolume(audioStreamType: Int, steps: Int) {
        val streamVolume = toStreamVolume(audioStreamType, steps)
        AppUtils.post {
            audioManager.setStreamVolume(audioStreamType, streamVolume, 0)
        }
        // Only stream 10 raises the flag; other streams leave it as it was.
        if (audioStreamType == 10) {
            isApiVolumeChange = true
        }
    }

    fun setAPIVolumeUsingLargeInt(audioStreamType: Int, steps: Int, fromApp: Boolean) {
        val isAccessibilityStream = audioStreamType == 10
        // Unlike setAPIVolume, this clears the flag for every stream other than 10.
        isApiVolumeChange = isAccessibilityStream
        // Stream 10 is read through the music stream
        val modifiedStreamType = if (isAccessibilityStream) AudioManager.STREAM_MUSIC else audioStreamType

        val actualCurrentVolume = audioManager.getStreamVolume(modifiedStreamType)
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        val streamVolume = toStreamVolume(
            if (!isAccessibilityStream) audioStreamType else AudioManager.STREAM_MUSIC, steps
        )

        // The write is skipped when the stream already sits at the target. With a limit of 100 and
        // a stream maximum of 15, 47 steps give index 7, and nothing is posted if the stream
        // already reads 7.
        if (actualCurrentVolume != streamVolume) {
            AppUtils.post {
                audioManager.setStreamVolume(audioStreamType, streamVolume, 0)
            }
        }
    }

    // Moves the media volume one increment up or down in fine steps. The new step count goes
    // through the volume curve into mediaVolumeState, and the coarse index goes to the system
    // stream. applyVolume then runs on a background coroutine to cover the remainder with effect
    // gain. Pro users move by the saved increment, others by 1.
    fun adjustVolume(
        direction: VolumeDirection,
        streamType: Int = AudioManager.STREAM_MUSIC,
        fromApp: Boolean = false,
        fromMainScreen: Boolean = false
    ) {
        val currentSteps = getVolumeSteps()
        // volumeStream only decides which stream's index is read; from the main screen, with
        // accessibility volume on, music is read through stream 10.
        val volumeStream = if (fromMainScreen) {
            val accessibilityVolume = PreciseVolumeApplication.diContainer?.preferences?.accessibilityVolumeEnabled?.value == true
            if (streamType == AudioManager.STREAM_MUSIC &&
                AccessibilityHelper.isEnabled(AppContextHolder.application().applicationContext) &&
                accessibilityVolume
            ) 10 else streamType
        } else {
            streamType
        }
        val streamVolume = audioManager.getStreamVolume(volumeStream)
        val increment = if (SharedFunctionality.isProWrapper.value) {
            SharedFunctionality.volumeIncrementsWrapper.value
        } else {
            1
        }
        val volumeLimit = VolumeSteps.maxLargeIntVolume()
        isHybridProfile()
        var newSteps = currentSteps
        // The direction is compared by its name, so any value other than UP or DOWN leaves
        // newSteps unchanged.
        when (direction.toString()) {
            "UP" -> {
                // Round-to-nearest snaps to the next multiple of the increment: with increment 5,
                // 47 goes to 50 and 50 goes to 55. An increment of 0 returns first because Int % 0
                // throws, while without rounding it simply adds nothing.
                if (SharedFunctionality.volumeIncrementsRoundToNearestState.value) {
                    if (increment == 0) return
                    val remainder = newSteps % increment
                    newSteps = if (remainder != 0) increment - remainder + newSteps else newSteps + increment
                } else {
                    newSteps += increment
                }
                // The result is clamped at the step limit, so pressing up at the top leaves the
                // steps there.
                if (newSteps > volumeLimit) newSteps = volumeLimit
            }
            "DOWN" -> {
                // Checked before either branch. With increment 5, rounding down takes 47 to 45 and
                // 45 to 40, and the result is clamped at 0.
                if (increment == 0) return
                if (SharedFunctionality.volumeIncrementsRoundToNearestState.value) {
                    val remainder = newSteps % increment
                    newSteps = if (remainder != 0) newSteps - remainder else newSteps - increment
                } else {
                    newSteps -= increment
                }
                if (newSteps < 0) newSteps = 0
            }
        }

        // Maps steps to an amplitude between 0 and 1. 0 gives 0 and the limit gives 1; any step in
        // between gives 10 raised to the number of steps below the limit times
        // VolumeCurve.exponent.
        val limit = VolumeSteps.maxLargeIntVolume()
        val amplitude: Double = if (newSteps != limit) {
            val fraction: Float = when (newSteps) {
                0 -> 0.0f
                limit -> 1.0f
                else -> {
                    val base = 10.0
                    Math.pow(base, ((limit - newSteps).toFloat() * VolumeCurve.exponent(limit, 100, 20.0f, -0.6f * log(10.0, base).toFloat()).toFloat()).toDouble()).toFloat()
                }
            }
            fraction.toDouble()
        } else {
            1.0
        }
        // mediaVolumeState now holds this amplitude, and getVolumeSteps converts it back on its
        // next call.
        mediaVolumeState.value = amplitude.toFloat()

        // Nothing is sent when the step count didn't move, except from the main screen, where the
        // stream is written even at the limits.
        if (currentSteps != newSteps || fromMainScreen) {
            val apiStreamType = if (fromMainScreen) {
                val accessibilityVolume = PreciseVolumeApplication.diContainer?.preferences?.accessibilityVolumeEnabled?.value == true
                if (AccessibilityHelper.isEnabled(AppContextHolder.application().applicationContext) && accessibilityVolume) 10 else AudioManager.STREAM_MUSIC
            } else {
                AudioManager.STREAM_MUSIC
            }
            // The system index is written first, and then applyVolume runs on a coroutine with the
            // 0.01 offset. onVolumeChangeFinished and the delayed reload don't wait for that
            // coroutine.
            setAPIVolumeUsingLargeInt(apiStreamType, newSteps, fromApp)
            isApiVolumeChange = apiStreamType == 10
            Log.d("Precise Volume", "Setting volume: $newSteps")
            GlobalScope.launch(SupervisorJob() + AppUtils.appCoroutineContext) {
                applyVolume(newSteps + 0.01f)
            }
            onVolumeChangeFinished()
            PreciseVolumeApplication.scheduleDelayedReload()
            GlobalScope.launch(CoroutineDispatchers.dispatcher) {
                // The automation gate receives the index converted for streamType as passed in,
                // set on a separate coroutine.
                AppsAutomationService.automationGate?.streamVolume = toStreamVolume(streamType, newSteps)
            }
        }
    }

    // Scales steps to the stream's index range, rounding down, but never returns 0 for a nonzero
    // step count. With a limit of 100 and a stream maximum of 15, 47 steps give floor(7.05) = 7,
    // and 3 steps give 1 instead of 0.
    fun toStreamVolume(streamType: Int, steps: Int): Int {
        val streamMaxVolume = audioManager.getStreamMaxVolume(streamType)
        val resultVolume = Math.floor(steps.toDouble() / VolumeSteps.maxLargeIntVolume() * streamMaxVolume).toInt()
        return if (resultVolume == 0 && steps != 0) 1 else resultVolume
    }

    fun toVolumeLevel(streamType: Int, streamVolume: Int): Int {
        // The reverse direction, rounding up, so toStreamVolume maps the level back to the same
        // index. Index 7 of 15 at limit 100 gives 47.
        val level = streamVolume.toDouble() * VolumeSteps.maxLargeIntVolume() / audioManager.getStreamMaxVolume(streamType)
        return Math.ceil(level).toInt()
    }

    // The current media volume as fine steps, read back from mediaVolumeState through
    // toVolumeSteps.
    fun getVolumeSteps(): Int {
        return toVolumeSteps(mediaVolumeState.value)
    }

    fun getMediaVolume(): Float = mediaVolumeState.value

    // Legacy mode forces session 0, Android's global output mix session; otherwise this returns
    // the last saved app session. Every effect constructor in this class takes its session from
    // here.
    fun getAudioSessionId(): Int {
        return if (equalizerSystemSettings.useLegacyAudioSessionModeState.value) 0 else previousAudioSessionId
    }

    // Stores a new session id unless it belongs to the app's own media player, or to the preview
    // session when that id is nonzero. The edit is saved with apply, so the disk write happens in
    // the background.
    fun saveAudioSessionId(audioSessionId: Int) {
        if (AudioEffectsManagementService.mediaPlayer?.audioSessionId == audioSessionId) return
        if (PrecisionProfilesViewModel.previewAudioSessionId == audioSessionId && audioSessionId != 0) return

        previousAudioSessionId = audioSessionId
        preferences.edit().putInt("previousAudioSessionId", previousAudioSessionId).apply()
    }

    // Session 0 never expires. Any other session expires once more than 600000 ms (ten minutes)
    // have passed since lastAudioSessionChangedAt.
    fun isSessionExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        if (getAudioSessionId() == 0) return false
        return currentTime - lastAudioSessionChangedAt > 10 * 60 * 1000
    }

    /** Applies the current volume again, so the effects take up changed equalizer settings. */
    fun nudgeVolume(volume: Float = getVolumeSteps() + 0.01f) = applyVolume(volume)

    // Turns the fine volume into effect gain. volume is a step count plus a fraction, usually
    // steps + 0.01. Its integer part gives the system index, and getFractionalStep gives how far
    // that index falls short; the profile strength scales this into gain. A custom profile gets
    // the full dynamics processing chain rewritten, and then the branch for the active mode drives
    // the loudness enhancer or the equalizer, or enables dynamics processing. A missing profile
    // counts as the dynamics-processing mode.
    fun applyVolume(volume: Float = getVolumeSteps() + 0.01f) {
        val profileType = activeProfile.value?.modeUUID ?: "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7"
        val isDynamicsProcessingProfile = profileType == "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7"
        getVolumeSteps()
        // Captured once at the start, so the hybrid offset uses the flag as it was when this call
        // began.
        val isStreamChange = isApiVolumeChange
        // toInt drops the fraction, so 47.01 gives the music index for 47 steps.
        val mediaStreamVolumeBase = toStreamVolume(AudioManager.STREAM_MUSIC, volume.toInt())
        val dependencies = dependencies
        val volumePreferences = dependencies?.preferences

        // Hybrid stream index paired with the legacy one, -1 when there is none
        val mediaStreamVolume: StreamVolumeTarget? = if (volumePreferences != null) {
            if (volumePreferences.hybridVolumeEnabled.value &&
                AccessibilityHelper.isEnabled(AppContextHolder.application().applicationContext)
            ) {
                val listOfStreamIndexes = volumePreferences.hybridVolumeSteps.value
                // An index that isn't a hybrid key is paired with the smallest key above it: with
                // keys 4, 8 and 12, index 6 gives a target holding 8 and 6. Index 13 has no
                // greater key and is paired with -1.
                if (!listOfStreamIndexes.keys.contains(mediaStreamVolumeBase)) {
                    val lowestGreaterIndex = listOfStreamIndexes.filter {
                        it.key > mediaStreamVolumeBase
                    }.keys.minOrNull()
                    if (lowestGreaterIndex != null) {
                        StreamVolumeTarget(lowestGreaterIndex, mediaStreamVolumeBase)
                    } else {
                        StreamVolumeTarget(mediaStreamVolumeBase, -1)
                    }
                } else {
                    StreamVolumeTarget(mediaStreamVolumeBase, mediaStreamVolumeBase)
                }
            } else {
                StreamVolumeTarget(mediaStreamVolumeBase, -1)
            }
        } else {
            null
        }
        val legacyStreamVolume = mediaStreamVolume?.legacyIndex ?: 0
        val hybridStreamVolume = mediaStreamVolume?.hybridIndex ?: 0
        // Only a change made through stream 10 adds the offset, and not when legacyIndex is -1;
        // without dependencies both indexes read 0.
        val difference = if (isStreamChange && legacyStreamVolume != -1) hybridStreamVolume - legacyStreamVolume else 0

        getProfileStrength()
        // In the inverted loudness-enhancer mode the sign flips and the gain formula changes
        // below.
        val combinedProfile = activeProfile.value?.modeUUID == "cd5846a3-fe40-431b-9584-a57919b2f43b"
        val sign = if (!combinedProfile) 1 else -1
        // The range is strength divided by 20, times -120. Strength 50 gives -300, or +300 in the
        // inverted mode.
        val range = sign * (getProfileStrength() / 20 * -120)
        // With a fractional step of 0.5, the normal gain is 0.5 × -300 = -150, plus the offset
        // times the range. The inverted mode uses range minus the fractional gain instead, so 300
        // - 150 = 150.
        val fractionalGain = getFractionalStep(volume) * range
        val differenceGain = difference * range
        var gain = fractionalGain + differenceGain
        val combinedGain = range - getFractionalStep(volume) * range + differenceGain.toFloat()
        if (combinedProfile) {
            gain = combinedGain
        }

        // Makes sure the effect exists before it is read. The false passed inside keeps this call
        // from running applyVolume again.
        ensureDynamicsProcessing()
        val currentDynamicsProcessing = dynamicsProcessing
        // gdpEnabled only needs the effect to exist, while dpEnabled also needs it to hold
        // control; the chain is written only when both are true.
        val gdpEnabled = currentDynamicsProcessing != null
        val dpEnabled = currentDynamicsProcessing != null && currentDynamicsProcessing.hasControl()

        // A custom profile is what decides whether the pre-EQ, post-EQ, compressor, limiter and
        // channel balance are rewritten.
        val useAdvancedDynProc = VolumeConversions.isCustomProfile(equalizerSystemSettings)

        if (gdpEnabled && dpEnabled) {
            // Dividing by 100 turns the millibel-scale gain into the decibels that
            // DynamicsProcessing bands take, so -150 becomes -1.5 on every post-EQ band.
            var dpEnable = gain.toFloat() / 100.0f

            if (useAdvancedDynProc) {
                // Outside the dynamics-processing mode, the volume gain goes to the mode's own
                // effect further down, and every band gets a flat +1 instead.
                if (!isDynamicsProcessingProfile) {
                    dpEnable = 1.0f
                }
                // Pre-Amp EQ
                val graphicPostEq = equalizerSystemSettings.bandLevelsRef.value
                val isEqEnabled = equalizerSystemSettings.equalizerEnabledState.value
                // The graphic EQ's post gain is added to every post-EQ band only when the
                // equalizer and the graphic EQ are both on.
                val peq = if (isEqEnabled && equalizerSystemSettings.graphicEqEnabledState.value) {
                    equalizerSystemSettings.graphicEqPostGainState.value.toFloat()
                } else {
                    0f
                }
                // The pre-EQ has the config's 31 bands, per channel: the AutoEq curve while the
                // equalizer and AutoEq are on, plus the parametric filters while the graphic EQ is
                // on; flat otherwise.
                val autoEqLines = if (isEqEnabled && equalizerSystemSettings.autoEqEnabledState.value) {
                    equalizerSystemSettings.presetObjectsState.value
                } else {
                    emptyList()
                }
                val parametricFilters = if (isEqEnabled && equalizerSystemSettings.graphicEqEnabledState.value) {
                    equalizerSystemSettings.parametricEq.filters.value
                } else {
                    emptyList()
                }
                val size = preEqFrequencies.size
                // Builds one pre-EQ per channel, so preEqGains can return different gains for the
                // left (0) and right (1) channel.
                val eqPreByChannel = (0..1).map { channel ->
                    val eqPre = DynamicsProcessing.Eq(true, true, size)
                    preEqGains(autoEqLines, parametricFilters, channel).forEachIndexed { band, gain ->
                        eqPre.setBand(band, DynamicsProcessing.EqBand(true, preEqFrequencies[band], gain))
                    }
                    eqPre
                }

                // GraphicEQ: band 0 and band 11 are the edges, bands 1 to 10 follow the graphic EQ
                val eq = DynamicsProcessing.Eq(true, true, 12)
                // The outer bands carry only the volume gain and the post gain, with no graphic
                // level.
                val edgeGain = dpEnable + peq
                eq.setBand(0, DynamicsProcessing.EqBand(true, 0.0f, edgeGain))
                // Centre frequencies double for each band from 31.25 Hz: 62.5, 125 and so on, up
                // to 16000 Hz at band 10.
                var virtClass = 31.25f
                for (band in 1 until 11) {
                    // Each stored graphic level is divided by 1000, so 3000 becomes 3.0. A null
                    // level, or the equalizer or graphic EQ being off, gives 0.
                    var g = if (!isEqEnabled) {
                        0f
                    } else {
                        (graphicPostEq[band - 1]?.toInt() ?: 0) / 1000.0f
                    }
                    if (!equalizerSystemSettings.graphicEqEnabledState.value) {
                        g = 0f
                    }
                    eq.setBand(band, DynamicsProcessing.EqBand(true, virtClass, g + dpEnable + peq))
                    virtClass *= 2f
                }
                // Band 11 closes the curve at 20000 Hz with the same gain as band 0.
                eq.setBand(11, DynamicsProcessing.EqBand(true, 20000.0f, edgeGain))

                // MBC (multiband compressor)
                val mbcEnabled =
                    equalizerSystemSettings.compressorEnabledRef.value && equalizerSystemSettings.equalizerEnabledState.value && SharedFunctionality.isProWrapper.value
                val limiterEnabled =
                    equalizerSystemSettings.limiterEnabledState.value && equalizerSystemSettings.equalizerEnabledState.value
                val limiter = createLimiter(
                    if (limiterEnabled) equalizerSystemSettings.limiterPostGainRef.value.toFloat() else 0.0f,
                    limiterEnabled
                )
                // One band, matching the config built in updateDynamicsProcessing. Ordinal 2 takes
                // the user's compressor settings, and every other ordinal takes a fixed set.
                // Without dependencies, no band is set.
                val mbc = DynamicsProcessing.Mbc(mbcEnabled, mbcEnabled, 1)
                if (dependencies != null) {
                    when (dependencies.volumePrecisionManager.equalizerSystemSettings.compressorPresetState.value.ordinal) {
                        0 -> {
                            for (bandIndex in 0 until mbc.bandCount) {
                                // Arguments in MbcBand order: enabled, cutoff, attack, release,
                                // ratio, threshold, knee width, noise-gate threshold, expander
                                // ratio, pre-gain, post-gain.
                                mbc.setBand(0, DynamicsProcessing.MbcBand(
                                    equalizerSystemSettings.compressorEnabledRef.value,
                                    135.0f, 30.0f, 300.0f, 3.5f, -12.0f, 8.0f, -25.0f, 1.5f, 0.0f, 4.0f
                                ))
                            }
                        }
                        2 -> {
                            for (bandIndex in 0 until mbc.bandCount) {
                                val band = DynamicsProcessing.MbcBand(
                                    equalizerSystemSettings.compressorEnabledRef.value,
                                    equalizerSystemSettings.compressorCutoffFrequencyState.value.toFloat(),
                                    equalizerSystemSettings.compressorAttackTimeState.value.toFloat(),
                                    equalizerSystemSettings.compressorReleaseTimeState.value.toFloat(),
                                    equalizerSystemSettings.compressorRatioState.value.toFloat(),
                                    equalizerSystemSettings.compressorThresholdState.value.toFloat(),
                                    equalizerSystemSettings.compressorKneeWidthState.value.toFloat(),
                                    equalizerSystemSettings.compressorNoiseGateThresholdState.value.toFloat(),
                                    equalizerSystemSettings.compressorExpanderRatioState.value.toFloat(),
                                    equalizerSystemSettings.compressorPreGainState.value.toFloat(),
                                    equalizerSystemSettings.compressorPostGainState.value.toFloat()
                                )
                                mbc.setBand(0, band)
                            }
                        }
                        else -> {
                            for (bandIndex in 0 until mbc.bandCount) {
                                mbc.setBand(0, DynamicsProcessing.MbcBand(
                                    equalizerSystemSettings.compressorEnabledRef.value,
                                    135.0f, 20.0f, 250.0f, 5.0f, -10.0f, 10.0f, -30.0f, 4.0f, 0.0f, 5.0f
                                ))
                            }
                        }
                    }
                }

                // Channel Balance
                val cbEnabled = equalizerSystemSettings.channelBalanceEnabledState.value && equalizerSystemSettings.equalizerEnabledState.value
                // Channel balance works through each channel's input gain, and with balance off
                // both inputs get 0.
                val preEqGainLeft = if (cbEnabled) equalizerSystemSettings.channelBalanceLeftStrengthRef.value.toFloat() else 0f
                val preEqGainRight = if (cbEnabled) equalizerSystemSettings.channelBalanceRightStrengthRef.value.toFloat() else 0f
                try {
                    // All stages are written in one try, so a failure partway through leaves the
                    // earlier stages applied and skips the rest.
                    dynamicsProcessing?.setPostEqAllChannelsTo(eq)
                    dynamicsProcessing?.setInputGainbyChannel(0, preEqGainLeft)
                    dynamicsProcessing?.setInputGainbyChannel(1, preEqGainRight)
                    dynamicsProcessing?.setLimiterByChannelIndex(0, limiter)
                    dynamicsProcessing?.setLimiterByChannelIndex(1, limiter)
                    dynamicsProcessing?.setMbcAllChannelsTo(mbc)

                    dynamicsProcessing?.setPreEqByChannelIndex(0, eqPreByChannel[0])
                    dynamicsProcessing?.setPreEqByChannelIndex(1, eqPreByChannel[1])
                } catch (e: Exception) {
                }
            }
        }
        val dynamicsProcessingAfter = dynamicsProcessing
        if (dynamicsProcessingAfter != null) {
            // A custom profile keeps the effect running; without one it is switched off here.
            if (useAdvancedDynProc) {
                if (!dynamicsProcessingAfter.enabled) {
                    dynamicsProcessingAfter.enabled = true
                }
            } else {
                dynamicsProcessingAfter.enabled = false

                // Only release if EQ is also disabled
                if (!equalizerSystemSettings.equalizerEnabledState.value) {
                    dynamicsProcessingAfter.release()
                    dynamicsProcessing = null
                }
            }
        }

        // Each mode switches off the effects it doesn't use before it drives its own. A mode id
        // with no branch leaves the effects as they were set above.
        when (profileType) {
            // Dynamics processing
            "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7" -> {
                loudnessEnhancer?.enabled = false
                equalizer?.enabled = false

                // This mode only enables the effect here; its volume gain reached the post-EQ
                // bands above, and only when a custom profile is in use.
                ensureDynamicsProcessing()
                dynamicsProcessing?.hasControl()
                dynamicsProcessing?.enabled = true
            }

            // Loudness enhancer
            "62b99391-7a54-488a-a72e-374336293cb5" -> {
                // Dynamics processing is disabled here only while the equalizer is off.
                if (!equalizerSystemSettings.equalizerEnabledState.value) {
                    dynamicsProcessing?.enabled = false
                }
                equalizer?.enabled = false

                ensureLoudnessEnhancer()
                loudnessEnhancer?.enabled = true

                if (loudnessEnhancer?.hasControl() == true) {
                    try {
                        // setTargetGain takes millibels, and the gain is truncated, so -150.7
                        // becomes -150. A failure is logged and the enhancer is still enabled
                        // below.
                        loudnessEnhancer?.setTargetGain(gain.toInt())
                    } catch (e: Exception) {
                        Log.d("Precise Volume", e.toString())
                    }

                    loudnessEnhancer?.enabled = true
                }
            }

            // Loudness enhancer, inverted gain
            "cd5846a3-fe40-431b-9584-a57919b2f43b" -> {
                // Same steps as the loudness-enhancer branch. Here the gain comes from the
                // inverted formula, so it is highest when the fractional step is small and reaches
                // 0 at a full step.
                if (!equalizerSystemSettings.equalizerEnabledState.value) {
                    dynamicsProcessing?.enabled = false
                }
                equalizer?.enabled = false

                ensureLoudnessEnhancer()
                loudnessEnhancer?.enabled = true

                if (loudnessEnhancer?.hasControl() == true) {
                    try {
                        loudnessEnhancer?.setTargetGain(gain.toInt())
                    } catch (e: Exception) {
                        Log.d("Precise Volume", e.toString())
                    }

                    loudnessEnhancer?.enabled = true
                }
            }

            // Equalizer
            "a53e2ea4-3dde-48eb-9e62-a38833b01fd4" -> {
                if (!equalizerSystemSettings.equalizerEnabledState.value) {
                    dynamicsProcessing?.enabled = false
                }

                // A throwing hasControl counts as lost control and triggers a rebuild, and the
                // rebuild itself calls applyVolume again.
                val hasControl = try {
                    equalizer?.hasControl() ?: false
                } catch (e: Exception) {
                    false
                }

                if (equalizer == null || !hasControl) {
                    updateEqualizer()
                }

                loudnessEnhancer?.enabled = false

                if (equalizer?.hasControl() == true) {
                    // Every band gets the same level, so the equalizer acts as a plain attenuator.
                    // A fraction of 0.5 at the default strength of 50 gives 0.5 × (50 / 20 × -120)
                    // = -150 millibels.
                    for (bar in 0 until bandCount) {
                        val defaultStrength = 1.0f * 50.0
                        val strength: Number = activeProfile.value?.modeNegativeLegacyEqualizerMultiplierLevel?.takeIf { it.toInt() != -1 } ?: defaultStrength
                        val dbSound = getFractionalStep(volume) * (strength.toFloat() / 20 * -120)
                        equalizer?.setBandLevel(bar.toShort(), dbSound.toInt().toShort())
                    }

                    equalizer?.enabled = true
                }
            }
        }
    }

    // Returns the first preset with the uuid, or null when none matches.
    fun findPresetByUuid(uuid: String): VolumePresetData? {
        return presetsState.value.find {
            it.uuid == uuid
        }
    }

    /** A pinned preset shortcut's tap: activates the preset it names. */
    fun runShortcut(uuid: String, manuallyActivated: Boolean) = activatePreset(uuid, manuallyActivated)

    // Reloads the list from preferences and finds the preset by uuid. For each value it sets
    // (ceiling, increments, stream volumes, ringer and Do Not Disturb mode, equalizer preset and
    // switch), it updates the state, writes it to the system and saves it, then reapplies the
    // media volume. Stream writes run on background coroutines and can finish after this method
    // returns. onActivationFinished runs at the end, also when no preset matches, but not after
    // one of the early returns below.
    fun activatePreset(
        uuid: String,
        fromMainScreen: Boolean
    ) {
        // Runs the block on a background coroutine
        fun launchThread(block: () -> Unit) {
            // Each call starts its own coroutine, so the stream writes run in no fixed order
            // relative to each other.
            GlobalScope.launch(SupervisorJob() + AppUtils.appCoroutineContext) {
                block()
            }
        }

        // Every preference write for the preset goes through this one editor and is committed
        // together near the end.
        val editor = preferences.edit()
        val jsonString: String = preferences.getString("presetObjects", "") ?: ""
        presetsState.value = JsonObjectConversionHelper.parsePresets(context, jsonString)

        var ringerSteps: Int? = -1
        var notificationSteps: Int? = -1
        var systemSteps: Int? = -1
        var callSteps: Int? = -1
        for (volumePresetData in presetsState.value) {
            if (volumePresetData.uuid != uuid) continue

            val dependencies = dependencies
            if (dependencies != null) {
                SharedFunctionality.showToast(context, "Activated '" + volumePresetData.name + "'")
            }

            // Increments the application's volumeState counter by one.
            val userRefreshUI = AppContextHolder.application().volumeState
            userRefreshUI.value = userRefreshUI.value + 1
            if (dependencies != null) {
                dependencies.preferences.saveSetPrecisionProfileUUID(volumePresetData.uuid)
            }
            AppsAutomationService.automationGate?.refresh()

            // Without a ceiling, the full step limit stays the reference for the automation
            // amplitude further down. A ceiling counts only when dependencies exist.
            var newMaxVolume = VolumeSteps.maxLargeIntVolume()
            val volumeCeilingValue = volumePresetData.volumeCeilingValue
            if (volumeCeilingValue != null) {
                if (dependencies != null) {
                    newMaxVolume = volumeCeilingValue.toInt()
                    dependencies.setVolumeCeiling(newMaxVolume)
                }
            }
            val volumeIncrementsValue = volumePresetData.volumeIncrementsValue
            if (volumeIncrementsValue != null) {
                dependencies?.setVolumeIncrements(volumeIncrementsValue.toInt())
            }

            val targetMediaVolume: Int
            var shouldApplyVolume: Boolean
            if (volumePresetData.mediaVolume != null) {
                // Clears a pending delayed applyVolume from postAudioBecomingNoisyTask, so it
                // can't run on top of the preset's level.
                dependencies?.audioNoisyHandler?.removeCallbacksAndMessages(null)

                mediaVolumeState.value = volumePresetData.mediaVolume ?: 0.0f
                // The target steps are measured against the full step limit, not the new ceiling.
                targetMediaVolume = VolumeConversions.volumeToSteps(VolumeSteps.maxLargeIntVolume(), mediaVolumeState.value)
                updateVolumeState(
                    stream = AudioManager.STREAM_MUSIC,
                    newValue = mediaVolumeState.value,
                    shouldRefresh = false
                )
                shouldApplyVolume = true
            } else {
                targetMediaVolume = -1
                shouldApplyVolume = false
            }

            val ringerVolume = volumePresetData.ringerVolume
            if (ringerVolume != null) {
                // Ringer, notification and system volumes are skipped when the preset's ringer
                // mode is 0 or 1 (AudioManager's silent and vibrate), or when it sets a nonzero Do
                // Not Disturb value. A null ringer mode lets them through.
                if (volumePresetData.ringerMode != 0 && volumePresetData.ringerMode != 1 &&
                    (volumePresetData.toggleDoNotDisturbMode == null || volumePresetData.toggleDoNotDisturbMode == 0)
                ) {
                    ringerSteps = toVolumeSteps(ringerVolume)
                    // A return here ends activatePreset entirely: the editor isn't committed and
                    // onActivationFinished doesn't run.
                    if (ringerSteps == -1) return
                    ringerVolumeState.value = volumePresetData.ringerVolume ?: 0.0f
                    ringerSteps = toVolumeSteps(ringerVolumeState.value)
                    updateVolumeState(
                        stream = AudioManager.STREAM_RING,
                        newValue = ringerVolumeState.value,
                        shouldRefresh = false
                    )
                    toStreamVolume(AudioManager.STREAM_RING, ringerSteps!!)
                    // The system write runs on a background coroutine, after the flow has already
                    // changed.
                    launchThread {
                        setAPIVolume(AudioManager.STREAM_RING, ringerSteps!!)
                    }
                }
            }
            val notificationVolume = volumePresetData.notificationVolume
            if (notificationVolume != null) {
                if (volumePresetData.ringerMode != 0 && volumePresetData.ringerMode != 1 &&
                    (volumePresetData.toggleDoNotDisturbMode == null || volumePresetData.toggleDoNotDisturbMode == 0)
                ) {
                    notificationSteps = toVolumeSteps(notificationVolume)
                    if (notificationSteps == -1) return
                    notificationVolumeState.value = volumePresetData.notificationVolume!!
                    notificationSteps = toVolumeSteps(notificationVolumeState.value)
                    updateVolumeState(
                        stream = AudioManager.STREAM_NOTIFICATION,
                        newValue = notificationVolumeState.value,
                        shouldRefresh = false
                    )
                    toStreamVolume(AudioManager.STREAM_NOTIFICATION, notificationSteps!!)
                    launchThread {
                        setAPIVolume(AudioManager.STREAM_NOTIFICATION, notificationSteps!!)
                    }
                }
            }
            val systemVolume = volumePresetData.systemVolume
            if (systemVolume != null) {
                if (volumePresetData.ringerMode != 0 && volumePresetData.ringerMode != 1 &&
                    (volumePresetData.toggleDoNotDisturbMode == null || volumePresetData.toggleDoNotDisturbMode == 0)
                ) {
                    systemSteps = toVolumeSteps(systemVolume)
                    if (systemSteps == -1) return
                    systemVolumeState.value = volumePresetData.systemVolume!!
                    systemSteps = toVolumeSteps(systemVolumeState.value)
                    updateVolumeState(
                        stream = AudioManager.STREAM_SYSTEM,
                        newValue = systemVolumeState.value,
                        shouldRefresh = false
                    )
                    toStreamVolume(AudioManager.STREAM_SYSTEM, systemSteps!!)
                    launchThread {
                        setAPIVolume(AudioManager.STREAM_SYSTEM, systemSteps!!)
                    }
                }
            }
            // Alarm and call volumes are applied whatever the ringer or Do Not Disturb mode is.
            val alarmVolume = volumePresetData.alarmVolume
            if (alarmVolume != null) {
                if (toVolumeSteps(alarmVolume) == -1) return
                alarmVolumeState.value = volumePresetData.alarmVolume!!
                val alarmSteps = toVolumeSteps(alarmVolumeState.value)
                updateVolumeState(
                    stream = AudioManager.STREAM_ALARM,
                    newValue = alarmVolumeState.value,
                    shouldRefresh = false
                )
                toStreamVolume(AudioManager.STREAM_ALARM, alarmSteps)
                launchThread {
                    setAPIVolume(AudioManager.STREAM_ALARM, alarmSteps)
                }
            }
            val callVolume = volumePresetData.callVolume
            if (callVolume != null) {
                callSteps = toVolumeSteps(callVolume)
                if (callSteps == -1) return
                callVolumeState.value = volumePresetData.callVolume!!
                callSteps = toVolumeSteps(callVolumeState.value)
                updateVolumeState(
                    stream = AudioManager.STREAM_VOICE_CALL,
                    newValue = callVolumeState.value,
                    shouldRefresh = false
                )
                toStreamVolume(AudioManager.STREAM_VOICE_CALL, callSteps!!)
                launchThread {
                    setAPIVolume(AudioManager.STREAM_VOICE_CALL, callSteps!!)
                }
            }

            val splitRinger = volumePresetData.splitRinger
            if (splitRinger != null) editor.putBoolean(
                "splitRinger",
                splitRinger
            )
            val enableCallVolume = volumePresetData.enableCallVolume
            if (enableCallVolume != null) editor.putBoolean(
                "enableCallVolume",
                enableCallVolume
            )
            val headphoneLimitEnabled = volumePresetData.headphoneLimitEnabled
            if (headphoneLimitEnabled != null) editor.putBoolean(
                "headphoneLimitEnabled",
                headphoneLimitEnabled
            )
            val combineAllVolumes = volumePresetData.combineAllVolumes
            if (combineAllVolumes != null) editor.putBoolean(
                "combineAllVolumes",
                combineAllVolumes
            )

            val equalizerPresetUuid = volumePresetData.activateEqualizerPresetUUID
            if (equalizerPresetUuid != null) {
                // The equalizer is forced on only when the setting asks for it, the equalizer is
                // off, and the preset doesn't set equalizerEnabled itself.
                val autoStartAppsEnabled =
                    equalizerSystemSettings.volumePresetsForceEqualizerOnState.value && !equalizerSystemSettings.equalizerEnabledState.value && volumePresetData.equalizerEnabled == null
                equalizerSystemSettings.activatePreset(
                    equalizerPresetUuid,
                    true,
                    autoStartAppsEnabled
                )
            }
            val equalizerEnabled = volumePresetData.equalizerEnabled
            if (equalizerEnabled != null) {
                editor.putBoolean(
                    "newEqualizerEnabled",
                    equalizerEnabled
                )

                // Only toggle the equalizer when its state differs
                if ((equalizerEnabled && !equalizerSystemSettings.equalizerEnabledState.value) || (!equalizerEnabled && equalizerSystemSettings.equalizerEnabledState.value)) {
                    equalizerSystemSettings.toggleEqualizerEnabled(equalizerEnabled)
                }
                // Setting equalizerEnabled forces a volume reapply even without a media volume, so
                // the effects follow the new equalizer state.
                shouldApplyVolume = true
            }
            val headphoneLimitValue = volumePresetData.headphoneLimitValue
            if (headphoneLimitValue != null) {
                editor.putInt(
                    "headphoneLimitValue",
                    headphoneLimitValue.toInt()
                )
            }
            val volumeIncrements = volumePresetData.volumeIncrementsValue
            if (volumeIncrements != null) {
                editor.putInt(
                    "volumeIncrementsValue",
                    volumeIncrements.toInt()
                )
            }
            val roundToNearest = volumePresetData.volumeIncrementsRoundToNearest
            if (roundToNearest != null) {
                // Saved through dependencies' own editor with apply, separately from the editor
                // committed below.
                if (dependencies != null) {
                    dependencies.preferences?.editor?.putBoolean(
                        "volumeIncrementsRoundToNearest",
                        roundToNearest
                    )?.apply()

                    SharedFunctionality.volumeIncrementsRoundToNearest.value = roundToNearest
                }
            }
            val volumeCeiling = volumePresetData.volumeCeilingValue
            if (volumeCeiling != null) {
                editor.putInt(
                    "volumeCeilingValue",
                    volumeCeiling.toInt()
                )
            }
            val mediaVolume = volumePresetData.mediaVolume
            if (mediaVolume != null) {
                // The stored volumes are truncated to Int, while the preset keeps the float.
                editor.putInt("mediaVolume", mediaVolume.toInt())
            }
            val ringerVolumeValue = volumePresetData.ringerVolume
            if (ringerVolumeValue != null) {
                editor.putInt("ringerVolume", ringerVolumeValue.toInt())
            }
            val notificationVolumeValue = volumePresetData.notificationVolume
            if (notificationVolumeValue != null) {
                editor.putInt("notificationVolume", notificationVolumeValue.toInt())
            }
            val systemVolumeValue = volumePresetData.systemVolume
            if (systemVolumeValue != null) {
                editor.putInt("systemVolume", systemVolumeValue.toInt())
            }
            val callVolumeValue = volumePresetData.callVolume
            if (callVolumeValue != null) {
                editor.putInt("callVolume", callVolumeValue.toInt())
            }
            val alarmVolumeValue = volumePresetData.alarmVolume
            if (alarmVolumeValue != null) {
                editor.putInt("alarmVolume", alarmVolumeValue.toInt())
            }
            val ringerMode = volumePresetData.ringerMode
            if (ringerMode != null) {
                editor.putInt("ringerMode", ringerMode)
                // The mode goes into the editor first, and the system change runs on a coroutine.
                launchThread {
                    audioManager.ringerMode = ringerMode
                }
            }
            val doNotDisturbMode = volumePresetData.toggleDoNotDisturbMode
            if (doNotDisturbMode != null) {
                // setInterruptionFilter throws without notification policy access, and the catch
                // then leaves the mode as it was.
                GlobalScope.launch(SupervisorJob() + AppUtils.appCoroutineContext) {
                    try {
                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        notificationManager.setInterruptionFilter(doNotDisturbMode)
                    } catch (e: Exception) {
                    }
                }
            }

            // commit writes synchronously, so the saved values are on disk before the volume is
            // applied.
            editor.commit()

            // Reached when the preset has a media volume or sets equalizerEnabled.
            if (shouldApplyVolume) {
                val streamType = if (fromMainScreen) {
                    val accessibilityVolume = PreciseVolumeApplication.diContainer?.preferences?.accessibilityVolumeEnabled?.value == true
                    if (AccessibilityHelper.isEnabled(AppContextHolder.application().applicationContext) && accessibilityVolume) {
                        10
                    } else {
                        AudioManager.STREAM_MUSIC
                    }
                } else {
                    AudioManager.STREAM_MUSIC
                }

                // Setting the flag here makes applyVolume add the hybrid offset when the preset is
                // applied through stream 10.
                isApiVolumeChange = streamType == 10
                PreciseVolumeApplication.scheduleDelayedReload()

                // Without a media volume in the preset only the effects are refreshed
                if (targetMediaVolume != -1) {
                    // The effects are applied first and the system index after them. The
                    // automation gate gets the music index, then the same curve as in
                    // adjustVolume, measured against newMaxVolume, so a target equal to the
                    // ceiling gives 1.
                    applyVolume(targetMediaVolume + 0.01f)
                    setAPIVolumeUsingLargeInt(streamType, targetMediaVolume, false)
                    AppsAutomationService.automationGate?.streamVolume =
                        toStreamVolume(AudioManager.STREAM_MUSIC, targetMediaVolume)
                    val automationGate = AppsAutomationService.automationGate
                    if (automationGate != null) {
                        val amplitude: Double = if (targetMediaVolume != newMaxVolume) {
                            val fraction: Float = when (targetMediaVolume) {
                                0 -> 0.0f
                                newMaxVolume -> 1.0f
                                else -> {
                                    val base = 10.0
                                    Math.pow(base, ((newMaxVolume - targetMediaVolume).toFloat() * VolumeCurve.exponent(newMaxVolume, 100, 20.0f, -0.6f * log(10.0, base).toFloat()).toFloat()).toDouble()).toFloat()
                                }
                            }
                            fraction.toDouble()
                        } else {
                            1.0
                        }
                        automationGate.volumeFraction = amplitude.toFloat()
                    }
                } else {
                    // With no media volume, the current steps are reapplied so that the effects
                    // follow the equalizer change.
                    applyVolume(getVolumeSteps() + 0.01f)
                }
            }
            // Only the first preset with the uuid is applied.
            break
        }
        onActivationFinished()
    }

    // Gives the name of the first preset with the uuid. return@forEach moves on to the next
    // preset, and "" comes back when none matches.
    fun getPresetName(uuid: String): String {
        presetsState.value.forEach {
            if (it.uuid != uuid) {
                return@forEach
            } else {
                return it.name
            }
        }
        return ""
    }

    /** savePreset under the name the lowered duplicate button calls it by. */
    fun addPreset(newVal: VolumePresetData?) = savePreset(newVal)

    // Inserts or replaces newVal in the list, then writes the whole list to preferences. A null
    // newVal only writes the list; updatePresetVolumes and deletePreset save their changes this
    // way. The write is a synchronous commit, and its errors are swallowed.
    fun savePreset(newVal: VolumePresetData?) {
        if (newVal != null) {
            val currentPresets = presetsState.value
            val newUuid = newVal.uuid
            var indexResult = IndexResult(-1, false)
            for (n in 0 until currentPresets.size) {
                // A blank uuid never matches, so such a preset always goes in as new.
                if (currentPresets[n].uuid == newUuid && newUuid != "") {
                    indexResult = IndexResult(n, true)
                    break
                }
            }
            if (!indexResult.found) {
                val currentList = presetsState.value.toMutableList()
                // A new preset without a uuid gets a random colour and a fresh UUID; one that
                // already has a uuid keeps its own colour.
                if (newVal.uuid == "") {
                    newVal.color = Color(MaterialColors.randomColor().toULong())
                    newVal.uuid = UUID.randomUUID().toString()
                }

                currentList.add(0, newVal)
                presetsState.value = currentList
            } else {
                val currentIndexList = presetsState.value.toMutableList()
                if (newVal.uuid == "") {
                    newVal.uuid = UUID.randomUUID().toString()
                }

                // A matched preset is replaced at the same index, so its position doesn't change.
                currentIndexList[indexResult.index] = newVal
                presetsState.value = currentIndexList
            }
        }

        val presetObjectList = ArrayList<PresetObject>()
        for (it in presetsState.value) {
            // Any preset still without a uuid gets one here, which changes the object inside the
            // current list.
            if (it.uuid == "") {
                it.uuid = UUID.randomUUID().toString()
            }
            val presetObject = PresetObject()
            // Every value is stored as a string in one map per preset, and null fields are left
            // out.
            presetObject.strings = HashMap()

            presetObject.strings["presetName"] = it.name
            presetObject.strings["id"] = it.uuid
            val lastActivatedPreset = it.lastActivatedPreset
            if (lastActivatedPreset != null) presetObject.strings["lastActivatedPreset"] = lastActivatedPreset
            val lastManuallyActivatedPreset = it.lastManuallyActivatedPreset
            if (lastManuallyActivatedPreset != null) presetObject.strings["lastManuallyActivatedPreset"] = lastManuallyActivatedPreset
            val splitRinger = it.splitRinger
            if (splitRinger != null) presetObject.strings["splitRinger"] = splitRinger.toString()
            val enableCallVolume = it.enableCallVolume
            if (enableCallVolume != null) presetObject.strings["enableCallVolume"] = enableCallVolume.toString()
            val headphoneLimitEnabled = it.headphoneLimitEnabled
            if (headphoneLimitEnabled != null) presetObject.strings["headphoneLimitEnabled"] = headphoneLimitEnabled.toString()
            val combineAllVolumes = it.combineAllVolumes
            if (combineAllVolumes != null) presetObject.strings["combineAllVolumes"] = combineAllVolumes.toString()
            val activateEqualizerPresetUUID = it.activateEqualizerPresetUUID
            if (activateEqualizerPresetUUID != null) presetObject.strings["activateEqualizerPresetUUID"] = activateEqualizerPresetUUID
            val equalizerEnabled = it.equalizerEnabled
            if (equalizerEnabled != null) presetObject.strings["equalizerEnabled"] = equalizerEnabled.toString()
            val headphoneLimitValue = it.headphoneLimitValue
            if (headphoneLimitValue != null) presetObject.strings["headphoneLimitValue"] = headphoneLimitValue.toString()
            val volumeIncrementsValue = it.volumeIncrementsValue
            if (volumeIncrementsValue != null) presetObject.strings["volumeIncrementsValue"] = volumeIncrementsValue.toString()
            val volumeIncrementsRoundToNearest = it.volumeIncrementsRoundToNearest
            if (volumeIncrementsRoundToNearest != null) presetObject.strings["volumeIncrementsRoundToNearest"] = volumeIncrementsRoundToNearest.toString()
            val volumeCeilingValue = it.volumeCeilingValue
            if (volumeCeilingValue != null) presetObject.strings["volumeCeilingValue"] = volumeCeilingValue.toString()
            val mediaVolume = it.mediaVolume
            if (mediaVolume != null) presetObject.strings["mediaVolume"] = mediaVolume.toString()
            val ringerVolume = it.ringerVolume
            if (ringerVolume != null) presetObject.strings["ringerVolume"] = ringerVolume.toString()
            val notificationVolume = it.notificationVolume
            if (notificationVolume != null) presetObject.strings["notificationVolume"] = notificationVolume.toString()
            val systemVolume = it.systemVolume
            if (systemVolume != null) presetObject.strings["systemVolume"] = systemVolume.toString()
            val callVolume = it.callVolume
            if (callVolume != null) presetObject.strings["callVolume"] = callVolume.toString()
            val alarmVolume = it.alarmVolume
            if (alarmVolume != null) presetObject.strings["alarmVolume"] = alarmVolume.toString()
            val ringerMode = it.ringerMode
            if (ringerMode != null) presetObject.strings["ringerMode"] = ringerMode.toString()
            val toggleDoNotDisturbMode = it.toggleDoNotDisturbMode
            if (toggleDoNotDisturbMode != null) presetObject.strings["toggleDoNotDisturbMode"] = toggleDoNotDisturbMode.toString()
            val icon = it.icon
            if (icon != null) presetObject.strings["icon"] = icon
            val color = it.color
            if (color != null) {
                // Alpha is masked off, leaving six hex digits, so 0xFF3366CC is written as
                // #3366CC.
                presetObject.strings["color"] = String.format("#%06X", color.toArgb() and 0xFFFFFF)
            }
            val includeInMainList = it.includeInMainList
            if (includeInMainList != null) {
                // Stored inverted, as hideFromMainList, and a preset with includeInMainList unset
                // is shown.
                presetObject.strings["hideFromMainList"] = if (includeInMainList) "false" else "true"
            } else {
                presetObject.strings["hideFromMainList"] = "false"
            }
            val hideFromActivatePresetDialog = it.hideFromActivatePresetDialog
            // Written only when true; false or unset leaves the key out.
            if (hideFromActivatePresetDialog != null) {
                if (hideFromActivatePresetDialog) {
                    presetObject.strings["hideFromActivatePresetDialog"] = "true"
                } else {
                    presetObject.strings.remove("hideFromActivatePresetDialog")
                }
            } else {
                presetObject.strings.remove("hideFromActivatePresetDialog")
            }

            presetObjectList.add(presetObject)
        }

        try {
            // The whole list is serialized into one string under presetObjects, the key that the
            // init block, loadPresets and activatePreset read.
            preferences.edit().putString("presetObjects", ObjectSerializer.serialize(presetObjectList)).commit()
        } catch (e: Exception) {
        }
    }

    // Fills the chosen volumes of one preset from the current state: enabledVolumes holds 0 for
    // media, 1 ringer, 2 notification, 3 system, 4 call and 5 alarm. Media comes from this class's
    // mediaVolumeState. The others come from each stream's system index, mapped back to steps with
    // toVolumeLevel and then to a volume with stepsToVolume. The list is saved and
    // AppUtils.onPresetsChanged runs; an unknown uuid changes nothing.
    fun updatePresetVolumes(uuid: String, enabledVolumes: androidx.compose.runtime.snapshots.SnapshotStateList<Int>) {
        val newPresetList = presetsState.value.toMutableList()
        for (i in 0 until newPresetList.size) {
            if (newPresetList[i].uuid != uuid) continue

            // The preset object is changed in place; the copied list only gives the flow a new
            // value to emit.
            val newPresetObject = newPresetList[i]
            val mediaVolume = toVolumeLevel(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
            VolumeConversions.stepsToVolume(mediaVolume, VolumeSteps.maxLargeIntVolume())
            val ringerVolume = VolumeConversions.stepsToVolume(toVolumeLevel(AudioManager.STREAM_RING, audioManager.getStreamVolume(AudioManager.STREAM_RING)), VolumeSteps.maxLargeIntVolume())
            val notificationVolume = VolumeConversions.stepsToVolume(toVolumeLevel(AudioManager.STREAM_NOTIFICATION, audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)), VolumeSteps.maxLargeIntVolume())
            val systemVolume = VolumeConversions.stepsToVolume(toVolumeLevel(AudioManager.STREAM_SYSTEM, audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)), VolumeSteps.maxLargeIntVolume())
            val callVolume = VolumeConversions.stepsToVolume(toVolumeLevel(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)), VolumeSteps.maxLargeIntVolume())
            val alarmVolume = VolumeConversions.stepsToVolume(toVolumeLevel(AudioManager.STREAM_ALARM, audioManager.getStreamVolume(AudioManager.STREAM_ALARM)), VolumeSteps.maxLargeIntVolume())
            if (enabledVolumes.contains(0)) newPresetObject.mediaVolume =
                getMediaVolume()
            if (enabledVolumes.contains(1)) newPresetObject.ringerVolume = ringerVolume
            if (enabledVolumes.contains(2)) newPresetObject.notificationVolume = notificationVolume
            if (enabledVolumes.contains(3)) newPresetObject.systemVolume = systemVolume
            if (enabledVolumes.contains(4)) newPresetObject.callVolume = callVolume
            if (enabledVolumes.contains(5)) newPresetObject.alarmVolume = alarmVolume
            newPresetList[i] = newPresetObject
            presetsState.value = newPresetList
            savePreset(null)
            AppUtils.onPresetsChanged()
            break
        }
        presetsState.value = newPresetList
    }

    // Removes the first preset with the uuid and saves. The list is written back to preferences
    // even when nothing matched.
    fun deletePreset(uuid: String) {
        val newPresetList = presetsState.value.toMutableList()
        for (i in 0 until newPresetList.size) {
            if (newPresetList[i].uuid == uuid) {
                newPresetList.removeAt(i)
                break
            }
        }
        presetsState.value = newPresetList
        savePreset(null)
        AppUtils.onPresetsChanged()
    }

    // The keys match AudioManager's stream constants: 0 voice call, 1 system, 2 ring, 3 music, 4
    // alarm, 5 notification. Any other stream changes no flow. shouldRefresh also increments the
    // application's volumeState counter.
    fun updateVolumeState(stream: Int, newValue: Float, shouldRefresh: Boolean) {
        when (stream) {
            0 -> {
                callVolumeState.value = (newValue)
            }
            1 -> {
                systemVolumeState.value = (newValue)
            }
            2 -> {
                ringerVolumeState.value = (newValue)
            }
            3 -> {
                mediaVolumeState.value = (newValue)
            }
            4 -> {
                alarmVolumeState.value = (newValue)
            }
            5 -> {
                notificationVolumeState.value = (newValue)
            }
        }
        if (shouldRefresh) {
            val userRefreshUI = AppContextHolder.application().volumeState
            userRefreshUI.value = userRefreshUI.value + 1
        }
    }

    // Updates the shared uuid flow and stores it under currentlyActivatedPrecisionProfileUUID, the
    // key the init block reads. Without dependencies, only the flow changes.
    fun setActivePresetUuid(newValue: String) {
        activePresetUuid.value = newValue
        dependencies?.preferences?.putString(
            "currentlyActivatedPrecisionProfileUUID",
            activePresetUuid.value
        )
    }

    // Debounces applyVolume: pending work is dropped and a new call is posted after delayMillis.
    // Three calls within one second therefore lead to a single applyVolume one second after the
    // last. Without dependencies, nothing is posted.
    fun postAudioBecomingNoisyTask(delayMillis: Int = 1000) {
        val dependencies = dependencies
        dependencies?.audioNoisyHandler?.removeCallbacksAndMessages(null)
        dependencies?.audioNoisyHandler?.postDelayed({ applyVolume() }, delayMillis.toLong())
    }

    /** The last device event the receivers noted. */
    val debugTextFlow = MutableStateFlow("")

    /** Wired headphones are gone: the output's profile is looked up again without them. */
    fun forceHeadphoneReferencesToFalse() {
        // Asks dependencies to route the output device again with false; nothing happens when
        // dependencies is null.
        dependencies?.routeOutputDevice(false)
    }

    // On a background task, creates a DynamicsProcessing on the current session with a null config
    // and releases it at once. Every failure, including the launch itself, is swallowed.
    fun prepareAndDeleteDummyDynamicsProcessing() {
        try {
            AppUtils.launchInBackground {
                try {
                    val dummyDynamicsProcessing = DynamicsProcessing(0, getAudioSessionId(), null)
                    dummyDynamicsProcessing.release()
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Shared by all instances: true when the last change went through stream 10, and read by
         * applyVolume to decide whether the hybrid offset is added.
         */
        var isApiVolumeChange = false

        /** After an output change the volume is applied again once the change settles. */
        fun schedulePeriodicCheck(controller: VolumePrecisionManager) = controller.postAudioBecomingNoisyTask()

        /** The system equalizer's band count, read when it is created. */
        var bandCount = 5

        /**
         * The active preset or profile uuid, shared across instances; setActiveProfile and
         * setActivePresetUuid both write it.
         */
        val activePresetUuid = MutableStateFlow("")
        val activePresetUuidState = ReadOnlyFlowWrapper(activePresetUuid)

        /**
         * Starts from ProfileDefaults.defaultProfile(). getProfileStrength, isHybridProfile and
         * applyVolume read the mode from it.
         */
        val activeProfile = MutableStateFlow<ActiveProfile?>(ProfileDefaults.defaultProfile())
        val activeProfileState = ReadOnlyFlowWrapper(activeProfile)

        /**
         * The profile and the uuid change together, so collectors of the uuid flow see the
         * profile's uuid.
         */
        fun setActiveProfile(newValue: ActiveProfile) {
            activeProfile.value = newValue
            activePresetUuid.value = newValue.uuid
        }

        /**
         * Picks the multiplier field for the active mode. A value of -1, or a mode not listed,
         * gives the default factor times 50, and no profile gives 50. With a dynamics-processing
         * multiplier of 30 the result is 30.0, which applyVolume turns into a range of 30 / 20 ×
         * -120 = -180.
         */
        fun getProfileStrength(): Double {
            val value = activeProfile.value
            if (value != null) {
                val number: Number = when (value.modeUUID) {
                    "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7" -> value.modeDynamicsProcessingMultiplierLevel
                    "62b99391-7a54-488a-a72e-374336293cb5" -> value.modeNegativeLoudnessEnhancerMultiplierLevel
                    "a53e2ea4-3dde-48eb-9e62-a38833b01fd4" -> value.modeNegativeLegacyEqualizerMultiplierLevel
                    "cd5846a3-fe40-431b-9584-a57919b2f43b" -> value.modePositiveLoudnessEnhancerMultiplierLevel
                    else -> -1
                }
                val strength = if (number.toInt() == -1) {
                    ProfileDefaults.defaultStrengthFactor() * 50.0f
                } else {
                    number.toFloat()
                }
                return strength.toDouble()
            }
            return 50.0
        }

        /**
         * Converts a float volume to steps against the current step limit through
         * VolumeConversions.
         */
        fun toVolumeSteps(volume: Float): Int {
            return VolumeConversions.volumeToSteps(VolumeSteps.maxLargeIntVolume(), volume)
        }

        /**
         * True only in the inverted loudness-enhancer mode, whose gain sign applyVolume flips.
         */
        fun isHybridProfile(): Boolean {
            return activeProfile.value?.modeUUID == "cd5846a3-fe40-431b-9584-a57919b2f43b"
        }

        // Part of the step that the volume falls short of the next whole step
        fun getFractionalStep(volume: Float): Double {
            // If d comes to 7.05, the result is 0.95, and a whole d gives 0. applyVolume scales
            // this by the strength range, so a volume sitting exactly on a whole d adds no gain.
            val d = (volume / VolumeSteps.maxLargeIntVolume() * VolumeConstants.stepScale).toDouble()
            return Math.ceil(d) - d
        }
    }
}
