/*
 * Keeps every equalizer and effect setting (band gains, compressor, limiter, reverb, virtualizer,
 * channel balance, AutoEq and the master switch) in MutableStateFlows. It persists them through
 * the SharedPreferences and editor it takes from the PrecisionController, and pushes enable
 * changes into that controller's effects. Construction sets the preferred sample rate at once,
 * then loads the presets, the current preset uuid and name, and loadSettings on a background job.
 * Setters write a flow and may mark the state unsaved; save methods persist groups of values.
 * savePreset copies the live flows into the matching preset entry and activatePreset copies an
 * entry back through the setters.
 */
package com.zennera.precisevolume.precision

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.zennera.precisevolume.AppCoroutines
import com.zennera.precisevolume.EqualizerPresetObject
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CompressorTemplates.Type
import com.zennera.precisevolume.services.kotlin.AudioEffectsManagementService
import com.zennera.precisevolume.util.EqualizerPresetsUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.BandLevelDefaults
import unnamed.DefaultMapperHolder
import unnamed.EqualizerPresetData
import unnamed.EqualizerTemplates
import com.zennera.precisevolume.ObjectSerializer
import unnamed.AutoEqLine

/**
 * The controller supplies the preferences, the context for toasts and the effect update and
 * release calls. findPreset searches volumePrecisionManager.equalizerSystemSettings.presets, not
 * this instance's presets, so the two agree only when that property refers to this object.
 */
class EqualizerSystemSettings(volumePrecisionManager: PrecisionController) {

    /**
     * Equals 3 * 1024 = 3072 and serves only as the default for preferredSampleRate, in init and
     * in loadSettings.
     */
    val presetsDefault = 3 * 1024

    /**
     * Starts empty and is filled by EqualizerPresetsUtil.loadAllPresets in init. Until then
     * getPresetName returns "" and activatePreset and savePreset find nothing. Updates always
     * assign a new list, so collectors see each change.
     */
    val presets = MutableStateFlow(listOf<EqualizerPresetData>())
    /** the presets, under the name the Tasker screen reads them by */
    @JvmField val flow: kotlinx.coroutines.flow.StateFlow<List<EqualizerPresetData>> = presets

    /**
     * Master switch. Starts true, then loadSettings replaces it with the stored
     * "newEqualizerEnabled" value, and toggleEqualizerEnabled writes both.
     */
    val equalizerEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val equalizerEnabledState = equalizerEnabled.asStateFlow()

    /**
     * Read from "hideVolumeBooster" in loadSettings; no method in this class writes that
     * preference.
     */
    val hideVolumeBooster: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hideVolumeBoosterState = hideVolumeBooster.asStateFlow()

    /**
     * Written together with its preference by setUseLegacyAudioSessionMode, which also rebuilds
     * the dynamics processing.
     */
    val useLegacyAudioSessionMode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val useLegacyAudioSessionModeState = useLegacyAudioSessionMode.asStateFlow()


    /**
     * Band id to level as a Short. setBandGain truncates slider floats into it, for example 3.7
     * becomes 3. loadSettings gives it either no entries or exactly ids 0 to 9.
     */
    val bandLevels = MutableStateFlow(mapOf<Int, Short>())
    /**
     * The fields ending in Ref expose the same mutable flow, not a read-only view. Writes through
     * them skip markEqualizerStateUnsaved, the preferences and any effect update.
     */
    val bandLevelsRef = bandLevels

    /**
     * The band values as floats, indexed by band id. loadSettings, resetGraphicEq, setBandGain and
     * activatePreset insert into or write this ArrayList in place. Assigning the same instance
     * back does not emit, because a StateFlow skips a value equal to its current one. Only a new
     * list, as loadSettings assigns, reaches collectors.
     */
    val bandLevelList = MutableStateFlow(ArrayList<Float>())
    val bandLevelListState = bandLevelList.asStateFlow()


    /**
     * Only read from "mediaLockerEnabled" in loadSettings; nothing here persists it.
     */
    val mediaLockerEnabled = MutableStateFlow(false)
    val mediaLockerEnabledState = mediaLockerEnabled.asStateFlow()


    /**
     * setReverbRoomSize applies the new size to the reverb at once but leaves the preference
     * alone. saveReverbRoomSize writes "reverbRoomSize".
     */
    val reverbRoomSize = MutableStateFlow(0)
    val reverbRoomSizeRef = reverbRoomSize


    /**
     * loadSettings does not read this. It stays 0f after construction until activatePreset copies
     * a preset's value and stores it under "volumeBoosterStrength".
     */
    val volumeBoosterStrength = MutableStateFlow(0f)
    val volumeBoosterStrengthRef = volumeBoosterStrength

    /**
     * setVirtualizerStrength keeps only the whole part, so 37.9 is stored as 37.0.
     */
    val virtualizerStrength = MutableStateFlow(0f)
    val virtualizerStrengthRef = virtualizerStrength

    /**
     * The compressor defaults here (30, 3, 80, 1, -45, 0, -90, 1, 0, 0) are repeated in
     * loadSettings and in resetCompressor. Changing one default means changing all three places.
     */
    val compressorCutoffFrequency = MutableStateFlow(30f)
    val compressorCutoffFrequencyState = compressorCutoffFrequency.asStateFlow()

    val compressorAttackTime = MutableStateFlow(3f)
    val compressorAttackTimeState = compressorAttackTime.asStateFlow()

    val compressorReleaseTime = MutableStateFlow(80f)
    val compressorReleaseTimeState = compressorReleaseTime.asStateFlow()

    val compressorRatio = MutableStateFlow(1f)
    val compressorRatioState = compressorRatio.asStateFlow()

    val compressorThreshold = MutableStateFlow(-45f)
    val compressorThresholdState = compressorThreshold.asStateFlow()

    val compressorKneeWidth = MutableStateFlow(0f)
    val compressorKneeWidthState = compressorKneeWidth.asStateFlow()

    val compressorNoiseGateThreshold = MutableStateFlow(-90f)
    val compressorNoiseGateThresholdState = compressorNoiseGateThreshold.asStateFlow()

    val compressorExpanderRatio = MutableStateFlow(1f)
    val compressorExpanderRatioState = compressorExpanderRatio.asStateFlow()

    val compressorPreGain = MutableStateFlow(0f)
    val compressorPreGainState = compressorPreGain.asStateFlow()

    val compressorPostGain = MutableStateFlow(0f)
    val compressorPostGainState = compressorPostGain.asStateFlow()

    /**
     * Persisted by name under "compressorSelectedPreset". loadSettings turns the name back with
     * Type.valueOf, which throws for a name that is not a constant of Type.
     */
    val compressorPreset = MutableStateFlow(Type.BASS)
    val compressorPresetState = compressorPreset.asStateFlow()

    /**
     * The limiter defaults (1, 60, 10, -2, 0) are repeated in loadSettings and in resetLimiter.
     */
    val limiterAttackTime = MutableStateFlow(1f)
    val limiterAttackTimeRef = limiterAttackTime

    val limiterReleaseTime = MutableStateFlow(60f)
    val limiterReleaseTimeRef = limiterReleaseTime

    val limiterRatio = MutableStateFlow(10f)
    val limiterRatioRef = limiterRatio

    val limiterThreshold = MutableStateFlow(-2f)
    val limiterThresholdRef = limiterThreshold

    val limiterPostGain = MutableStateFlow(0f)
    val limiterPostGainRef = limiterPostGain

    val graphicEqPostGain = MutableStateFlow(0f)
    val graphicEqPostGainState = graphicEqPostGain.asStateFlow()

    /**
     * Both balance setters round to one decimal: 0.46 * 10 = 4.6, which rounds to 5, and 5 / 10
     * gives 0.5.
     */
    val channelBalanceLeftStrength = MutableStateFlow(0f)
    val channelBalanceLeftStrengthRef = channelBalanceLeftStrength

    val channelBalanceRightStrength = MutableStateFlow(0f)
    val channelBalanceRightStrengthRef = channelBalanceRightStrength



    // define equalizer state

    val currentEqualizerUuid = MutableStateFlow("")
    /**
     * "" stands for no selected preset. The value is persisted under "currentEqualizerUUID" by
     * saveCurrentPreset, and init reads it back before deriving the preset name from it.
     */
    val currentEqualizerUuidRef = currentEqualizerUuid

    /**
     * Written to "currentlyActivatedEqualizerPresetName" by saveCurrentPreset, but init never
     * reads that key. After a restart the name comes from matching the stored uuid against
     * presets.
     */
    val currentPresetName = MutableStateFlow("")
    val currentPresetNameState = currentPresetName.asStateFlow()

    /**
     * Mirrored in the "equalizerStateUnsaved" preference by markEqualizerStateUnsaved and
     * clearUnsavedState, and restored by loadSettings. activatePreset re-applies a preset while
     * this is true, even when its uuid is already current.
     */
    val equalizerStateUnsaved = MutableStateFlow(false)
    val equalizerStateUnsavedRef = equalizerStateUnsaved

    /**
     * Private, yet autoEqSelectedFileRef hands out the same mutable flow. Writes through that
     * bypass setAutoEqSelectedFile, so there is no AutoEq reload and nothing is saved.
     */
    private val autoEqSelectedFile = MutableStateFlow("")
    val autoEqSelectedFileRef = autoEqSelectedFile

    /**
     * Internal so other code in the module can write the AutoEqLine list; presetObjectsState is
     * its read-only view.
     */
    internal val presetObjects = MutableStateFlow(listOf<AutoEqLine>())
    val presetObjectsState = presetObjects.asStateFlow()

    /**
     * graphicEqEnabledState is the mutable flow itself, unlike autoEqEnabledState, which is
     * wrapped with asStateFlow.
     */
    private val graphicEqEnabled = MutableStateFlow(false)
    val graphicEqEnabledState = graphicEqEnabled

    private val autoEqEnabled = MutableStateFlow(false)
    val autoEqEnabledState = autoEqEnabled.asStateFlow()

    private val compressorEnabled = MutableStateFlow(false)
    val compressorEnabledRef = compressorEnabled

    /**
     * Loaded from "basicBassBoostStrength" in loadSettings, with the current value as the default.
     * None of the save methods here write it.
     */
    val basicBassBoostStrength = MutableStateFlow(0f)

    private val virtualizerEnabled = MutableStateFlow(false)
    val virtualizerEnabledState = virtualizerEnabled

    private val channelBalanceEnabled = MutableStateFlow(false)
    val channelBalanceEnabledState = channelBalanceEnabled

    private val reverbEnabled = MutableStateFlow(false)
    val reverbEnabledState = reverbEnabled

    /**
     * Neither loaded nor set by any method here. savePreset records whatever it currently holds,
     * which is false unless changed through volumeBoosterEnabledState.
     */
    private val volumeBoosterEnabled = MutableStateFlow(false)
    val volumeBoosterEnabledState = volumeBoosterEnabled

    private val limiterEnabled = MutableStateFlow(false)
    val limiterEnabledState = limiterEnabled

    private val preferences: SharedPreferences = volumePrecisionManager.preferences
    /**
     * A single Editor, created once and reused for every write. Each put is followed by apply(),
     * which updates the in-memory preferences at once and writes to disk asynchronously.
     */
    val preferencesEditor: SharedPreferences.Editor = preferences.edit()
    private val volumePrecisionManager = volumePrecisionManager
    private val appContext = volumePrecisionManager.context


    /**
     * The field starts false, but loadSettings defaults the "automationForceEqualizerOn" key to
     * true. With no stored key the flag ends up true after loading.
     */
    val automationForceEqualizerOn = MutableStateFlow(false)
    val automationForceEqualizerOnState = automationForceEqualizerOn.asStateFlow()

    val volumePresetsForceEqualizerOn = MutableStateFlow(false)
    val volumePresetsForceEqualizerOnState = volumePresetsForceEqualizerOn.asStateFlow()

    /**
     * -1 holds only until the first statement of init reads the stored rate.
     */
    private val preferredSampleRate = MutableStateFlow(-1)
    val preferredSampleRateState = preferredSampleRate.asStateFlow()

    init {
        // Read synchronously, before the background load, so preferredSampleRate is valid as soon
        // as the constructor returns.
        preferredSampleRate.value =
            preferences.getInt("preferredSampleRate", presetsDefault)

        // load the presets and the stored settings; fall back to loading directly if the background job fails to start
        try {
            // Order matters in this job. The presets load first because the preset name is found
            // by matching the uuid against them. setCurrentPresetName gets save = false so it does
            // not write back the keys just read. loadSettings runs last.
            AppCoroutines.launchInBackground {
                presets.value = EqualizerPresetsUtil.loadAllPresets()
                currentEqualizerUuid.value =
                    getStringPreference(
                        "currentEqualizerUUID",
                        currentEqualizerUuid.value
                    ).orEmpty()
                // Besides setting the name, this asks AudioEffectsManagementService.instance, when
                // one exists, to refresh its equalizer notification.
                this@EqualizerSystemSettings.setCurrentPresetName(
                    this@EqualizerSystemSettings.getPresetName(currentEqualizerUuid.value),
                    false
                )
                loadSettings()
            }
        } catch (e: Exception) {
            presets.value = EqualizerPresetsUtil.loadAllPresets()
            currentEqualizerUuid.value =
                getStringPreference(
                    "currentEqualizerUUID",
                    currentEqualizerUuid.value
                ).orEmpty()
            this.setCurrentPresetName(this.getPresetName(currentEqualizerUuid.value), false)
            loadSettings()
        }

    }

    /**
     * Writes both the uuid and the name through saveString, so both take effect in memory
     * immediately.
     */
    fun saveCurrentPreset() {
        saveString("currentEqualizerUUID", currentEqualizerUuid.value)
        saveString("currentlyActivatedEqualizerPresetName", currentPresetName.value)
    }

    /**
     * Persists the uuid with whatever name is current. Callers such as activatePreset and
     * createAllEqualizerPresetsFromTemplates follow with setCurrentPresetName to change the name.
     */
    fun setCurrentEqualizerUuid(uuid: String) {
        currentEqualizerUuid.value = uuid
        saveCurrentPreset()
    }

    /**
     * The notification refresh runs whether or not save is set. With save = false the name changes
     * only in memory.
     */
    fun setCurrentPresetName(name: String, save: Boolean) {
        currentPresetName.value = name
        AudioEffectsManagementService.instance?.updateEqualizerNotification()
        if (save) {
            saveCurrentPreset()
        }
    }

    /**
     * Returns the first preset whose uuid matches, and "" when none does, including before the
     * presets have loaded.
     */
    fun getPresetName(uuid: String): String =
        presets.value.firstOrNull { it.uuid == uuid }?.name ?: ""

    fun findPreset(uuid: String): EqualizerPresetData? =
        volumePrecisionManager.equalizerSystemSettings.presets.value.firstOrNull { it.uuid == uuid }

    /**
     * Nullable because SharedPreferences.getString is declared to return String?. Callers here
     * apply orEmpty or an elvis default.
     */
    fun getStringPreference(key: String?, defaultValue: String): String? =
        preferences.getString(key, defaultValue)


    fun saveString(key: String?, newValue: String) {
        preferencesEditor.putString(key, newValue).apply()
    }

    /**
     * Every setter called with triggerSave = true lands here, so one edit flags the whole
     * equalizer state as differing from the saved preset.
     */
    fun markEqualizerStateUnsaved() {
        equalizerStateUnsaved.value = true
        preferencesEditor.putBoolean("equalizerStateUnsaved", true).apply()
    }

    fun clearUnsavedState() {
        equalizerStateUnsaved.value = false
        preferencesEditor.putBoolean("equalizerStateUnsaved", false).apply()
    }

    /**
     * The flow is set before initializeAutoEq launches its coroutine. The preference write runs on
     * a separate GlobalScope job on Dispatchers.IO, so it can land after this method returns.
     */
    fun setAutoEqSelectedFile(newValue: String, triggerSave: Boolean = true) {
        autoEqSelectedFile.value = newValue
        initializeAutoEq()
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
        GlobalScope.launch(SupervisorJob() + Dispatchers.IO) {
            saveString("autoEqSelectedFile", autoEqSelectedFile.value)
        }
    }

    /**
     * With triggerSave = false, as activatePreset passes, the value changes without flagging
     * unsaved state. Nothing here persists it; saveChannelBalance does.
     */
    fun setChannelBalanceLeftStrength(newValue: Float, triggerSave: Boolean = true) {
        channelBalanceLeftStrength.value = Math.round(newValue * 10f) / 10f
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setChannelBalanceRightStrength(newValue: Float, triggerSave: Boolean = true) {
        channelBalanceRightStrength.value = Math.round(newValue * 10f) / 10f
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    /**
     * The plain compressor and limiter setters only store the value, unrounded except for
     * setLimiterRatio, and optionally mark the state unsaved. They neither persist it nor update
     * the effect; saveCompressor, saveLimiter and updateDynamicsProcessing do those.
     */
    fun setCompressorAttackTime(newValue: Float, triggerSave: Boolean = true) {
        compressorAttackTime.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setCompressorCutoffFrequency(newValue: Float, triggerSave: Boolean = true) {
        compressorCutoffFrequency.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setCompressorExpanderRatio(newValue: Float, triggerSave: Boolean = true) {
        compressorExpanderRatio.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setCompressorKneeWidth(newValue: Float, triggerSave: Boolean = true) {
        compressorKneeWidth.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setCompressorNoiseGateThreshold(newValue: Float, triggerSave: Boolean = true) {
        compressorNoiseGateThreshold.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setCompressorPostGain(newValue: Float, triggerSave: Boolean = true) {
        compressorPostGain.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setCompressorPreGain(newValue: Float, triggerSave: Boolean = true) {
        compressorPreGain.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setCompressorReleaseTime(newValue: Float, triggerSave: Boolean = true) {
        compressorReleaseTime.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setCompressorThreshold(newValue: Float, triggerSave: Boolean = true) {
        compressorThreshold.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setLimiterAttackTime(newValue: Float, triggerSave: Boolean = true) {
        limiterAttackTime.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setLimiterPostGain(newValue: Float, triggerSave: Boolean = true) {
        limiterPostGain.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    /**
     * Rounded to one decimal, the same way as channel balance: 4.26 * 10 = 42.6, which rounds to
     * 43, giving 4.3.
     */
    fun setLimiterRatio(newValue: Float, triggerSave: Boolean = true) {
        limiterRatio.value = Math.round(newValue * 10f) / 10f
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setLimiterReleaseTime(newValue: Float, triggerSave: Boolean = true) {
        limiterReleaseTime.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    fun setLimiterThreshold(newValue: Float, triggerSave: Boolean = true) {
        limiterThreshold.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
    }

    /**
     * The reverb is updated even when triggerSave is false, so activatePreset applies the room
     * size right away. The preference is written only by saveReverbRoomSize.
     */
    fun setReverbRoomSize(newValue: Int, triggerSave: Boolean = true) {
        reverbRoomSize.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
        volumePrecisionManager.updateReverbEffect(true, false)
    }

    /**
     * toInt truncates toward zero, so 12.8 becomes 12.0 and -2.7 becomes -2.0. After storing, the
     * virtualizer is updated at once.
     */
    fun setVirtualizerStrength(newValue: Float, triggerSave: Boolean = true) {
        virtualizerStrength.value = newValue.toInt().toFloat()
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
        volumePrecisionManager.updateVirtualizer(true, false)
    }

    /**
     * initializeAutoEq runs before the flag changes, and it launches its own
     * updateDynamicsProcessing(true). With touchVolumeManager left true, the controller is
     * therefore asked to update twice. The preference is written whatever triggerSave is.
     */
    fun setAutoEqEnabled(
        newValue: Boolean,
        triggerSave: Boolean = true,
        touchVolumeManager: Boolean = true
    ) {
        initializeAutoEq()
        autoEqEnabled.value = newValue
        preferencesEditor.putBoolean("autoEqEnabled", newValue).apply()
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
        if (touchVolumeManager) {
            volumePrecisionManager.updateDynamicsProcessing(true)
        }
    }

    /**
     * No default arguments, unlike the other switches. Only the flag is persisted here; the
     * strengths need saveChannelBalance.
     */
    fun setChannelBalanceEnabled(
        newValue: Boolean,
        triggerSave: Boolean,
        touchVolumeManager: Boolean
    ) {
        channelBalanceEnabled.value = newValue
        preferencesEditor.putBoolean("channelBalanceEnabled", newValue).apply()
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }

        if (touchVolumeManager) {
            volumePrecisionManager.updateDynamicsProcessing(true)
        }
    }

    fun setGraphicEqEnabled(
        newValue: Boolean,
        triggerSave: Boolean = true,
        touchVolumeManager: Boolean = true
    ) {
        graphicEqEnabled.value = newValue
        preferencesEditor.putBoolean("graphicEqEnabled", newValue).apply()
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
        if (touchVolumeManager) {
            volumePrecisionManager.updateDynamicsProcessing(true)
        }
    }

    /**
     * The "limiterEnabled" preference is written on every call, in addition to the write inside
     * saveLimiter.
     */
    fun setLimiterEnabled(newValue: Boolean, triggerSave: Boolean, touchVolumeManager: Boolean) {
        limiterEnabled.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
        preferencesEditor.putBoolean("limiterEnabled", newValue).apply()

        if (touchVolumeManager) {
            volumePrecisionManager.updateDynamicsProcessing(true)
        }
    }

    /**
     * saveCompressor writes every compressor field together with the flag. Values set earlier
     * through the compressor setters are persisted by this call too.
     */
    fun setCompressorEnabled(
        newValue: Boolean,
        triggerSave: Boolean = true,
        touchVolumeManager: Boolean = true
    ) {
        compressorEnabled.value = newValue
        if (triggerSave) {
            markEqualizerStateUnsaved()
        }
        saveCompressor()
        if (touchVolumeManager) {
            volumePrecisionManager.updateDynamicsProcessing(true)
        }
    }

    /**
     * The preference and flow change first, then a toast is posted. When enabling with
     * initializeEffects, two coroutines are launched on effectsContext: one calls
     * updateDynamicsProcessing(forceRestart) and one calls updateDynamicsProcessing(true). When
     * disabling, the dynamics processing, virtualizer and reverb are released synchronously, and
     * then updateDynamicsProcessing(false) is launched.
     */
    fun toggleEqualizerEnabled(
        enabled: Boolean,
        initializeEffects: Boolean = true,
        forceRestart: Boolean = false
    ) {
        preferencesEditor.putBoolean("newEqualizerEnabled", enabled).apply()
        equalizerEnabled.value = enabled
        showToast(appContext, if (enabled) "Master EQ power on" else "Master EQ power off")
        if (initializeEffects && enabled) {
            GlobalScope.launch(SupervisorJob() + AppCoroutines.effectsContext) {
                volumePrecisionManager.updateDynamicsProcessing(forceRestart)
            }
        }
        if (!enabled) {
            volumePrecisionManager.releaseDynamicsProcessing()
        }
        if (!enabled) {
            volumePrecisionManager.releaseVirtualizer()
        }
        if (!enabled) {
            volumePrecisionManager.releaseReverb()
        }
        GlobalScope.launch(SupervisorJob() + AppCoroutines.effectsContext) {
            volumePrecisionManager.updateDynamicsProcessing(enabled)
        }
    }

    fun toggleReverbEnabled(
        newValue: Boolean,
        alsoSave: Boolean = true,
        triggerSave: Boolean = true,
        touchVolumeManager: Boolean = true
    ) {
        // Worked through the condition below: with wasEnabled false and newValue false, nothing
        // happens. Any change of state proceeds. With both true, the method proceeds only when
        // presetReverb is null, so an enabled but missing reverb can be recreated.
        val wasEnabled = reverbEnabled.value
        // skip when nothing would change
        if ((!wasEnabled || !newValue || volumePrecisionManager.presetReverb == null) && (wasEnabled || newValue)) {
            reverbEnabled.value = newValue
            if (triggerSave) {
                markEqualizerStateUnsaved()
            }
            // alsoSave controls the "reverbEnabled" preference, while triggerSave controls only
            // the unsaved flag. activatePreset passes triggerSave = false and keeps alsoSave.
            if (alsoSave) {
                preferencesEditor.putBoolean("reverbEnabled", reverbEnabled.value).apply()
            }
            // With touchVolumeManager false, only the flag and preferences change and no effect is
            // touched.
            if (touchVolumeManager) {
                // When enabling under an active master switch with the virtualizer off, a
                // synchronous updateReverbEffect(true, true) is followed by an asynchronous
                // updateReverbEffect(true, false). With the virtualizer on, only one asynchronous
                // call is made.
                if (newValue && equalizerEnabled.value) {
                    if (virtualizerEnabled.value) {
                        GlobalScope.launch(SupervisorJob() + AppCoroutines.effectsContext) {
                            volumePrecisionManager.updateReverbEffect(newValue, true)
                        }
                    } else {
                        volumePrecisionManager.updateReverbEffect(newValue, true)
                        GlobalScope.launch(SupervisorJob() + AppCoroutines.effectsContext) {
                            volumePrecisionManager.updateReverbEffect(true, false)
                        }
                    }
                } else {
                    // When turning off, or when the master switch is off, the reverb is released.
                    // If the reverb was on and the virtualizer is on, the virtualizer gets a
                    // synchronous updateVirtualizer(false, true) and then an asynchronous
                    // updateVirtualizer(true, false).
                    volumePrecisionManager.releaseReverb()
                    if (virtualizerEnabledState.value && wasEnabled) {
                        volumePrecisionManager.updateVirtualizer(false, true)
                        GlobalScope.launch(SupervisorJob() + AppCoroutines.effectsContext) {
                            volumePrecisionManager.updateVirtualizer(true, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The first guard returns when asked to enable an already enabled virtualizer that still
     * exists. The second returns when disabling one that is already off. In this method
     * touchVolumeManager decides the unsaved flag and triggerSave decides saveVirtualizer. So
     * activatePreset's touchVolumeManager = false skips the flag but still saves.
     */
    fun toggleVirtualizerEnabled(
        newValue: Boolean,
        triggerSave: Boolean = true,
        touchVolumeManager: Boolean = true
    ) {
        if (virtualizerEnabledState.value && newValue && volumePrecisionManager.virtualizer != null) return
        if (!virtualizerEnabledState.value && !newValue) return
        virtualizerEnabled.value = newValue
        if (touchVolumeManager) {
            markEqualizerStateUnsaved()
        }
        if (triggerSave) {
            saveVirtualizer()
        }

        try {
            // Any exception from setting enabled is dropped, so the update or release below still
            // runs.
            volumePrecisionManager.virtualizer?.enabled = newValue
        } catch (ignore: Exception) {
        }
        // Enabling only builds the effect when the master switch is on. Otherwise the virtualizer
        // is released even when newValue is true.
        if (newValue && equalizerEnabledState.value) {
            GlobalScope.launch(SupervisorJob() + AppCoroutines.effectsContext) {
                volumePrecisionManager.updateVirtualizer(newValue, false)
            }
        } else {
            volumePrecisionManager.releaseVirtualizer()
        }
    }

    /**
     * Reads the selected AutoEq file's points (published on the main thread) and launches a full
     * volume state update on the effects context.
     */
    fun initializeAutoEq() {
        // Each call launches a separate coroutine; calls are not merged. loadSettings and
        // setAutoEqEnabled can each start one.
        GlobalScope.launch(SupervisorJob() + AppCoroutines.effectsContext) {
            loadAutoEqLinesAsync()
            volumePrecisionManager.updateDynamicsProcessing(true)
        }
    }

    /**
     * Assigns the flows directly instead of calling the setters. Loading therefore neither marks
     * the state unsaved nor writes preferences, and apart from initializeAutoEq it leaves the
     * effects alone.
     */
    fun loadSettings() {
        equalizerEnabled.value =
            preferences.getBoolean("newEqualizerEnabled", equalizerEnabled.value)
        graphicEqEnabled.value =
            preferences.getBoolean("graphicEqEnabled", graphicEqEnabled.value)
        // The AutoEq file and switch are loaded before initializeAutoEq so that its coroutine
        // starts after both flows hold the stored values.
        autoEqSelectedFile.value = getStringPreference("autoEqSelectedFile", "").orEmpty()
        autoEqEnabled.value =
            preferences.getBoolean("autoEqEnabled", autoEqEnabledState.value)
        initializeAutoEq()


        limiterAttackTime.value =
            preferences.getFloat("limiterAttackTime", 1f)
        limiterReleaseTime.value = preferences.getFloat(
            "limiterReleaseTime",
            60f
        )
        limiterThreshold.value =
            preferences.getFloat("limiterThreshold", -2f)
        limiterRatio.value =
            preferences.getFloat("limiterRatio", 10f)
        limiterPostGain.value =
            preferences.getFloat("limiterPostGain", 0f)
        limiterEnabled.value =
            preferences.getBoolean("limiterEnabled", false)

        virtualizerStrength.value =
            preferences.getFloat("virtualizerStrength", 0f)
        virtualizerEnabled.value =
            preferences.getBoolean("virtualizerEnabled", false)

        channelBalanceLeftStrength.value = preferences.getFloat(
            "channelBalanceLeftStrength",
            0f
        )
        channelBalanceRightStrength.value = preferences.getFloat(
            "channelBalanceRightStrength",
            0f
        )
        channelBalanceEnabled.value = preferences.getBoolean(
            "channelBalanceEnabled",
            false
        )


        reverbRoomSize.value = preferences.getInt("reverbRoomSize", 0)
        reverbEnabled.value = preferences.getBoolean("reverbEnabled", false)

        compressorCutoffFrequency.value = preferences.getFloat(
            "compressorCutoffFrequency",
            30f
        )
        compressorAttackTime.value = preferences.getFloat(
            "compressorAttackTime",
            3f
        )
        compressorReleaseTime.value = preferences.getFloat(
            "compressorReleaseTime",
            80f
        )
        compressorRatio.value =
            preferences.getFloat("compressorRatio", 1f)
        compressorThreshold.value =
            preferences.getFloat("compressorThreshold", -45f)
        compressorKneeWidth.value = preferences.getFloat(
            "compressorKneeWidth",
            0f
        )
        compressorNoiseGateThreshold.value = preferences.getFloat(
            "compressorNoiseGateThreshold",
            -90f
        )
        compressorExpanderRatio.value = preferences.getFloat(
            "compressorExpanderRatio",
            1f
        )
        compressorPreGain.value =
            preferences.getFloat("compressorPreGain", 0f)
        compressorPostGain.value =
            preferences.getFloat("compressorPostGain", 0f)
        // The elvis default covers a null string, but a stored name that is not a Type constant
        // makes valueOf throw and ends loadSettings there.
        compressorPreset.value = Type.valueOf(
            getStringPreference(
                "compressorSelectedPreset",
                "BASS"
            ) ?: "BASS"
        )
        compressorEnabled.value =
            preferences.getBoolean("compressorEnabled", false)
        basicBassBoostStrength.value = preferences.getFloat(
            "basicBassBoostStrength",
            basicBassBoostStrength.value
        )

        // Stays an empty HashMap when the key is missing or deserializing or casting fails, which
        // leads to the default band levels below.
        var levelsMap2 = HashMap<Int, Short>()
        val orderedLevels = LinkedHashMap<Int, Short>()
        try {
            levelsMap2 = ObjectSerializer.deserialize(
                getStringPreference("equalizerBandLevels", ""),
            ) as HashMap<Int, Short>
        } catch (ignored: Exception) {
        }


        // A stored map is normalised to ids 0 to 9 in order, with missing ids as 0 and other ids
        // dropped. For example {0=300, 5=-200} becomes 0=300, 1=0 through 4=0, 5=-200, and 6=0
        // through 9=0.
        bandLevels.value =
            if (levelsMap2.size == 0) {
                emptyMap()
            } else {
                for (bandId in 0..9) {
                    orderedLevels[bandId] = levelsMap2[bandId] ?: 0
                }
                orderedLevels.toMap()
            }
        graphicEqPostGain.value =
            preferences.getFloat("graphicEqPostGain", 0f)

        // Both are copies taken before the default branch below, so bandLevelListCopy starts from
        // the list as it was on entry.
        val levelsMap = bandLevels.value.toMutableMap()
        val bandLevelListCopy = ArrayList(bandLevelList.value)
        // With no stored levels, bandLevels takes BandLevelDefaults and ten 0f values are inserted
        // into the live list.
        if (bandLevels.value.size == 0) {
            bandLevels.value = BandLevelDefaults.defaultBandLevels()
            for (bandId in 0..9) {
                bandLevelList.value.add(bandId, 0f)
            }
        }
        // Each band's level is read as a Number so that a stored Short and the 0f default convert
        // alike. For example, 300 goes into levelsMap as the Short 300 and is inserted into the
        // copy as 300.0 at index bandId. Starting from the empty list a new instance has, the copy
        // ends with exactly ten floats in band order.
        for (bandId in 0..9) {
            val perBandLevel: Number = bandLevels.value[bandId] ?: 0f
            levelsMap[bandId] = perBandLevel.toShort()
            bandLevelListCopy.add(bandId, perBandLevel.toFloat())
            // These in-place writes to bandLevelList.value, with 0f inserted where an index is
            // missing, are replaced at the end when bandLevelListCopy is assigned.
            for (j in 0..9) {
                var currentValue = -1337f
                try {
                    currentValue = bandLevelList.value[j]
                } catch (ignored: Exception) {
                }
                if (currentValue == -1337f) {
                    bandLevelList.value.add(j, 0f)
                } else {
                    bandLevelList.value[j] =
                        perBandLevel.toFloat()
                }
            }
        }
        // New objects are assigned, so collectors of bandLevels and bandLevelList receive the
        // loaded values.
        bandLevels.value = levelsMap
        bandLevelList.value = bandLevelListCopy
        useLegacyAudioSessionMode.value = preferences.getBoolean("useLegacyAudioSessionMode", false)
        automationForceEqualizerOn.value =
            preferences.getBoolean("automationForceEqualizerOn", true)
        volumePresetsForceEqualizerOn.value =
            preferences.getBoolean("volumePresetsForceEqualizerOn", false)
        // Reads the same key init already read, so a rate stored in between is picked up.
        preferredSampleRate.value =
            preferences.getInt("preferredSampleRate", presetsDefault)
        equalizerStateUnsaved.value =
            preferences.getBoolean("equalizerStateUnsaved", equalizerStateUnsaved.value)
        hideVolumeBooster.value =
            preferences.getBoolean("hideVolumeBooster", hideVolumeBooster.value)
        mediaLockerEnabled.value =
            preferences.getBoolean("mediaLockerEnabled", mediaLockerEnabled.value)
    }

    /**
     * Copied into a HashMap, the type loadSettings casts the deserialized value back to.
     */
    fun saveBandLevels() {
        val levelMap = HashMap(bandLevels.value)
        saveString(
            "equalizerBandLevels",
            ObjectSerializer.serialize(levelMap)
        )
    }

    fun saveGraphicEqPostGain() {
        preferencesEditor.putFloat(
            "graphicEqPostGain",
            graphicEqPostGain.value
        ).apply()
    }

    fun saveLimiter() {
        preferencesEditor.putFloat(
            "limiterAttackTime",
            limiterAttackTime.value
        ).apply()
        preferencesEditor.putFloat(
            "limiterReleaseTime",
            limiterReleaseTime.value
        ).apply()
        preferencesEditor.putFloat(
            "limiterThreshold",
            limiterThreshold.value
        ).apply()
        preferencesEditor.putFloat("limiterRatio", limiterRatio.value)
            .apply()
        preferencesEditor.putBoolean(
            "limiterEnabled",
            limiterEnabled.value
        ).apply()
        preferencesEditor.putFloat(
            "limiterPostGain",
            limiterPostGain.value
        ).apply()
    }

    fun saveReverbRoomSize() {
        preferencesEditor.putInt(
            "reverbRoomSize",
            reverbRoomSizeRef.value
        ).apply()
    }

    fun saveVirtualizer() {
        preferencesEditor.putFloat(
            "virtualizerStrength",
            virtualizerStrength.value
        ).apply()
        preferencesEditor.putBoolean(
            "virtualizerEnabled",
            virtualizerEnabled.value
        ).apply()
    }

    fun saveChannelBalance() {
        preferencesEditor.putFloat(
            "channelBalanceLeftStrength",
            channelBalanceLeftStrength.value
        ).apply()
        preferencesEditor.putFloat(
            "channelBalanceRightStrength",
            channelBalanceRightStrength.value
        ).apply()
    }

    fun saveCompressor() {
        preferencesEditor.putFloat(
            "compressorCutoffFrequency",
            compressorCutoffFrequency.value
        ).apply()
        preferencesEditor.putFloat(
            "compressorAttackTime",
            compressorAttackTime.value
        ).apply()
        preferencesEditor.putFloat(
            "compressorReleaseTime",
            compressorReleaseTime.value
        ).apply()
        preferencesEditor.putFloat("compressorRatio", compressorRatio.value)
            .apply()
        preferencesEditor.putFloat(
            "compressorThreshold",
            compressorThreshold.value
        ).apply()
        preferencesEditor.putFloat(
            "compressorKneeWidth",
            compressorKneeWidth.value
        ).apply()
        preferencesEditor.putFloat(
            "compressorNoiseGateThreshold",
            compressorNoiseGateThreshold.value
        ).apply()
        preferencesEditor.putFloat(
            "compressorExpanderRatio",
            compressorExpanderRatio.value
        ).apply()
        preferencesEditor.putFloat(
            "compressorPreGain",
            compressorPreGain.value
        ).apply()
        preferencesEditor.putFloat(
            "compressorPostGain",
            compressorPostGain.value
        ).apply()
        preferencesEditor.putBoolean(
            "compressorEnabled",
            compressorEnabled.value
        ).apply()
        saveString(
            "compressorSelectedPreset",
            compressorPreset.value.name
        )
    }

    /**
     * Each preset becomes an EqualizerPresetObject whose strings map holds every field as text,
     * mostly via toString, for example 1.5f as "1.5". The whole list is then serialized into the
     * single "equalizerPresetObjects" key.
     */
    fun savePresetList(doClearUnsaved: Boolean) {
        val mutableList = mutableListOf<EqualizerPresetObject>().apply {
            presets.value.forEach { presetData ->
                add(
                    EqualizerPresetObject().apply {
                        strings = HashMap()
                        strings["name"] = presetData.name
                        strings["uuid"] = presetData.uuid
                        strings["reverbRoomSize"] =
                            presetData.reverbRoomSize.toString()
                        strings["volumeBoosterStrength"] =
                            presetData.volumeBoosterStrength.toString()
                        strings["channelBalanceLeft"] =
                            presetData.channelBalanceLeft.toString()
                        strings["channelBalanceRight"] =
                            presetData.channelBalanceRight.toString()
                        strings["limiterAttackTime"] =
                            presetData.limiterAttackTime.toString()
                        strings["limiterReleaseTime"] =
                            presetData.limiterReleaseTime.toString()
                        strings["limiterRatio"] =
                            presetData.limiterRatio.toString()
                        strings["limiterThreshold"] =
                            presetData.limiterThreshold.toString()
                        strings["limiterPostGain"] =
                            presetData.limiterPostGain.toString()
                        strings["virtualizerStrength"] =
                            presetData.virtualizerStrength.toString()
                        // The band gains are copied into a HashMap<Int, Short> before serializing.
                        // If copying fails, whatever was copied so far is serialized instead.
                        val gainValues = presetData.bandGain
                        var gainMap = HashMap<Int, Short>()
                        strings["graphicEqNodes"] = try {
                            gainMap = HashMap()
                            for ((key, value) in gainValues) {
                                gainMap[key] = value
                            }
                            ObjectSerializer.serialize(gainMap)
                        } catch (e: Exception) {
                            ObjectSerializer.serialize(gainMap)
                        }
                        strings["autoEqFileLocation"] =
                            presetData.autoEqFileLocation
                        strings["graphicEqEnabled"] =
                            presetData.graphicEqEnabled.toString()
                        strings["graphicEqPostGain"] =
                            presetData.graphicEqPostGain.toString()
                        strings["autoEqEnabled"] =
                            presetData.autoEqEnabled.toString()
                        strings["compressorEnabled"] =
                            presetData.compressorEnabled.toString()
                        strings["reverbEnabled"] =
                            presetData.reverbEnabled.toString()
                        strings["virtualizerEnabled"] =
                            presetData.virtualizerEnabled.toString()
                        strings["volumeBoosterEnabled"] =
                            presetData.volumeBoosterEnabled.toString()
                        strings["channelBalanceEnabled"] =
                            presetData.channelBalanceEnabled.toString()
                        strings["limiterEnabled"] =
                            presetData.limiterEnabled.toString()
                        strings["compressorCutoffFrequency"] =
                            presetData.compressorCutoffFrequency.toString()
                        strings["compressorAttackTime"] =
                            presetData.compressorAttackTime.toString()
                        strings["compressorReleaseTime"] =
                            presetData.compressorReleaseTime.toString()
                        strings["compressorRatio"] =
                            presetData.compressorRatio.toString()
                        strings["compressorThreshold"] =
                            presetData.compressorThreshold.toString()
                        strings["compressorKneeWidth"] =
                            presetData.compressorKneeWidth.toString()
                        strings["compressorNoiseGateThreshold"] =
                            presetData.compressorNoiseGateThreshold.toString()
                        strings["compressorPreGain"] =
                            presetData.compressorPreGain.toString()
                        strings["compressorPostGain"] =
                            presetData.compressorPostGain.toString()
                        strings["compressorSelectedTemplate"] =
                            presetData.compressorSelectedTemplate.toString()
                        strings["compressorExpanderRatio"] =
                            presetData.compressorExpanderRatio.toString()
                    },
                )
            }
        }
        // A serialization failure is swallowed and the key keeps its old value, but
        // clearUnsavedState still runs when doClearUnsaved is set.
        try {
            val presetObjectList = ObjectSerializer.serialize(mutableList)
            saveString(
                "equalizerPresetObjects",
                presetObjectList
            )
        } catch (ignored: Exception) {
        }
        if (doClearUnsaved) {
            clearUnsavedState()
        }
    }

    /**
     * Only the first preset with a matching uuid is rewritten; an unknown uuid saves nothing.
     * clearUnsavedState still runs when doClearUnsaved is set. When a match is found it runs
     * twice: once inside savePresetList and once after the loop.
     */
    fun savePreset(uuid: String, doShowToast: Boolean = true, doClearUnsaved: Boolean = true) {
        val size = presets.value.size
        for (index in 0 until size) {
            if (presets.value[index].uuid != uuid) {
                continue
            }
            // The arguments are positional, so their order must follow EqualizerPresetData's
            // parameters exactly. Name and uuid are kept from the old entry and everything else
            // comes from the live flows.
            val updatedPreset = EqualizerPresetData(
                presets.value[index].name,
                presets.value[index].uuid,
                bandLevels.value,
                reverbRoomSize.value,
                volumeBoosterStrength.value,
                channelBalanceLeftStrength.value,
                channelBalanceRightStrength.value,
                limiterAttackTime.value,
                limiterReleaseTime.value,
                limiterRatio.value,
                limiterThreshold.value,
                limiterPostGain.value,
                virtualizerStrength.value,
                autoEqSelectedFile.value,
                graphicEqEnabled.value,
                autoEqEnabled.value,
                compressorEnabled.value,
                reverbEnabled.value,
                virtualizerEnabled.value,
                volumeBoosterEnabled.value,
                channelBalanceEnabled.value,
                limiterEnabled.value,
                graphicEqPostGain.value,
                compressorCutoffFrequency.value,
                compressorAttackTime.value,
                compressorReleaseTime.value,
                compressorRatio.value,
                compressorThreshold.value,
                compressorKneeWidth.value,
                compressorNoiseGateThreshold.value,
                compressorExpanderRatio.value,
                compressorPreGain.value,
                compressorPostGain.value,
                compressorPreset.value
            )
            // Replacing at the same index keeps the list order, and assigning a new list makes
            // presets emit.
            val updatedList = presets.value.toMutableList()
            updatedList.removeAt(index)
            updatedList.add(index, updatedPreset)
            presets.value = updatedList
            savePresetList(doClearUnsaved)
            // The message comes from the quoted string resource with "{0}" replaced by the preset
            // name. It is built even when no toast is shown.
            val string = AppContextHolder.getContext().resources
                .getString(R.string.eq_preset_saved_message_quoted)
            val message = string.replace("{0}", updatedPreset.name)
            if (doShowToast) {
                showToast(appContext, message)
            }
            break
        }
        if (doClearUnsaved) {
            clearUnsavedState()
        }
    }

    /**
     * Appends fifteen template presets to the existing list rather than replacing it. The list
     * order differs from the creation order: Latin is added before Classic. The numbers given to
     * createPreset select templates and are passed through unchanged.
     */
    fun createAllEqualizerPresetsFromTemplates() {
        var flatUuid = ""
        val presetList = presets.value.toMutableList()
        val flat = EqualizerTemplates.createPreset(0, "Flat")
        flatUuid = flat.uuid
        val rock = EqualizerTemplates.createPreset(2, "Rock")
        val pop = EqualizerTemplates.createPreset(9, "Pop")
        val edm = EqualizerTemplates.createPreset(8, "EDM")
        val dance = EqualizerTemplates.createPreset(1, "Dance")
        val hipHop = EqualizerTemplates.createPreset(12, "Hip-Hop")
        val acoustic = EqualizerTemplates.createPreset(5, "Acoustic")
        val gaming = EqualizerTemplates.createPreset(7, "Gaming")
        val jazz = EqualizerTemplates.createPreset(10, "Jazz")
        val classic = EqualizerTemplates.createPreset(4, "Classic")
        val latin = EqualizerTemplates.createPreset(3, "Latin")
        val vocals = EqualizerTemplates.createPreset(11, "Vocals")
        val trebleBoost = EqualizerTemplates.createPreset(15, "Treble boost")
        val midBoost = EqualizerTemplates.createPreset(14, "Mid boost")
        val bass = EqualizerTemplates.createPreset(13, "Bass")
        presetList.add(flat)
        presetList.add(rock)
        presetList.add(pop)
        presetList.add(edm)
        presetList.add(dance)
        presetList.add(hipHop)
        presetList.add(acoustic)
        presetList.add(gaming)
        presetList.add(jazz)
        presetList.add(latin)
        presetList.add(classic)
        presetList.add(vocals)
        presetList.add(trebleBoost)
        presetList.add(midBoost)
        presetList.add(bass)
        // The Flat preset is made current on presetsContext. It uses flat.name directly, so it
        // does not depend on whether presets already holds the new list when the coroutine runs.
        GlobalScope.launch(SupervisorJob() + AppCoroutines.presetsContext) {
            setCurrentEqualizerUuid(flatUuid)
            setCurrentPresetName(flat.name, true)
        }
        presets.value = presetList
    }

    /**
     * Releases the controller's dynamics processing, when it exists, without rebuilding it here.
     * The state is marked unsaved and all compressor values are persisted, including the new
     * template name.
     */
    fun setCompressorPreset(presetType: Type) {
        compressorPreset.value = presetType
        volumePrecisionManager.dynamicsProcessing?.release()
        markEqualizerStateUnsaved()
        saveCompressor()
    }

    /**
     * Restores the same defaults as the field initialisers and persists them. It leaves
     * compressorPreset and compressorEnabled alone, does not mark the state unsaved and does not
     * update the effect.
     */
    fun resetCompressor(doShowToast: Boolean) {
        compressorCutoffFrequency.value = 30f
        compressorAttackTime.value = 3f
        compressorReleaseTime.value = 80f
        compressorRatio.value = 1f
        compressorThreshold.value = -45f
        compressorKneeWidth.value = 0f
        compressorNoiseGateThreshold.value = -90f
        compressorExpanderRatio.value = 1f
        compressorPreGain.value = 0f
        compressorPostGain.value = 0f
        saveCompressor()
        showResetToast(doShowToast)
    }

    /**
     * bandLevels first becomes the defaults. For each band that already has a list slot,
     * setBandGain then writes 0 into both the map and the list and marks the state unsaved. A band
     * with no slot only gets 0f inserted. For example, starting from an empty list, all ten slots
     * are inserted, setBandGain is never called and bandLevels stays at BandLevelDefaults.
     */
    fun resetGraphicEq(doShowToast: Boolean) {
        bandLevels.value = BandLevelDefaults.defaultBandLevels()
        for (b in 0..9) {
            var value = -1337f
            try {
                value = bandLevelList.value[b]
            } catch (ignored: Exception) {
            }
            if (value == -1337f) {
                bandLevelList.value.add(b, 0f)
            } else {
                setBandGain(
                    b,
                    0f,
                    saveEvents = true,
                    alsoSave = true
                )
            }
        }
        graphicEqPostGain.value = 0f
        saveGraphicEqPostGain()
        saveBandLevels()
        showResetToast(doShowToast)
    }

    /**
     * Same defaults as the field initialisers; persisted through saveLimiter but not marked
     * unsaved.
     */
    fun resetLimiter(doShowToast: Boolean) {
        limiterAttackTime.value = 1f
        limiterReleaseTime.value = 60f
        limiterRatio.value = 10f
        limiterThreshold.value = -2f
        limiterPostGain.value = 0f
        saveLimiter()
        showResetToast(doShowToast)
    }

    /**
     * bandLevels always gets the truncated Short, for example -2.9 becomes -2. The list gets the
     * exact slider float. With saveEvents, a list of three entries is first padded to ten with 0f,
     * then slot bandId is written. The same list instance is assigned back. alsoSave only flags
     * unsaved state; saveBandLevels persists the map.
     */
    fun setBandGain(
        bandId: Int,
        sliderValue: Float,
        saveEvents: Boolean,
        alsoSave: Boolean
    ) {
        val levelsMap = bandLevels.value.toMutableMap()
        levelsMap[bandId] = sliderValue.toInt().toShort()
        bandLevels.value = levelsMap

        if (saveEvents) {
            val bandLevelValues = bandLevelList.value
            // fill missing bands so that the list holds all ten
            for (j in 0..9) {
                val currentValue = bandLevelValues.getOrNull(j) ?: -1337f
                if (currentValue == -1337f) {
                    bandLevelValues.add(j, 0f)
                }
            }
            if (bandId < 10)
                bandLevelValues[bandId] =
                    sliderValue
            bandLevelList.value = bandLevelValues
        }

        if (alsoSave) {
            markEqualizerStateUnsaved()
        }
    }

    /**
     * && binds tighter than ||. With forceActivate = false, the preset is re-applied only when the
     * uuid differs, the state is unsaved, or proActiveEnableEQ is set while the master switch is
     * off. For example, the same uuid with saved state and EQ on does nothing.
     */
    fun activatePreset(
        validatedUUID: String,
        doShowToast: Boolean = true,
        proActiveEnableEQ: Boolean = false,
        forceActivate: Boolean = true,
        doClearUnsaved: Boolean = true
    ) {
        if (forceActivate || proActiveEnableEQ && !equalizerEnabledState.value ||
            currentEqualizerUuid.value != validatedUUID || equalizerStateUnsaved.value
        ) {
            // Linear search by uuid; an unknown uuid leaves everything unchanged.
            val size = presets.value.size
            for (index in 0 until size) {
                if (presets.value[index].uuid == validatedUUID) {
                    AudioEffectsManagementService.instance?.updateEqualizerNotification()
                    // Turns the master switch on first, which shows its own toast and starts
                    // effect updates.
                    if (proActiveEnableEQ && !equalizerEnabled.value) {
                        toggleEqualizerEnabled(true)
                    }
                    val preset = presets.value[index]
                    // The setters get false so activation does not flag unsaved state, and the
                    // save methods below persist each group. graphicEqPostGain,
                    // volumeBoosterStrength and compressorRatio are assigned directly.
                    setVirtualizerStrength(preset.virtualizerStrength, false)
                    setLimiterRatio(preset.limiterRatio, false)
                    setLimiterThreshold(preset.limiterThreshold, false)
                    setChannelBalanceLeftStrength(preset.channelBalanceLeft, false)
                    setChannelBalanceRightStrength(preset.channelBalanceRight, false)
                    setLimiterAttackTime(preset.limiterAttackTime, false)
                    setLimiterReleaseTime(preset.limiterReleaseTime, false)
                    setLimiterPostGain(preset.limiterPostGain, false)
                    setReverbRoomSize(preset.reverbRoomSize, false)
                    graphicEqPostGain.value = preset.graphicEqPostGain
                    saveGraphicEqPostGain()
                    volumeBoosterStrength.value = preset.volumeBoosterStrength
                    saveVirtualizer()
                    saveLimiter()
                    saveChannelBalance()
                    saveReverbRoomSize()
                    preferencesEditor.putFloat(
                        "volumeBoosterStrength",
                        volumeBoosterStrength.value
                    ).apply()
                    // This save still holds the compressor values from before the preset.
                    // setCompressorEnabled saves again, and the saveCompressor after the
                    // compressor fields is the one that stores this preset's values.
                    saveCompressor()
                    setAutoEqSelectedFile(preset.autoEqFileLocation, false)
                    setGraphicEqEnabled(preset.graphicEqEnabled, false)
                    setAutoEqEnabled(preset.autoEqEnabled, false)
                    setCompressorEnabled(preset.compressorEnabled, false)
                    // The virtualizer call skips the unsaved flag but still saves and updates or
                    // releases the effect. The reverb call keeps its defaults, so it writes the
                    // preference and touches the effect.
                    toggleVirtualizerEnabled(preset.virtualizerEnabled, touchVolumeManager = false)
                    toggleReverbEnabled(preset.reverbEnabled, triggerSave = false)
                    setChannelBalanceEnabled(preset.channelBalanceEnabled, false, false)
                    setLimiterEnabled(preset.limiterEnabled, false, false)
                    setCompressorCutoffFrequency(preset.compressorCutoffFrequency, false)
                    setCompressorAttackTime(preset.compressorAttackTime, false)
                    setCompressorReleaseTime(preset.compressorReleaseTime, false)
                    compressorRatio.value = preset.compressorRatio
                    setCompressorThreshold(preset.compressorThreshold, false)
                    setCompressorKneeWidth(preset.compressorKneeWidth, false)
                    setCompressorNoiseGateThreshold(preset.compressorNoiseGateThreshold, false)
                    setCompressorExpanderRatio(preset.compressorExpanderRatio, false)
                    setCompressorPreGain(preset.compressorPreGain, false)
                    setCompressorPostGain(preset.compressorPostGain, false)
                    compressorPreset.value = preset.compressorSelectedTemplate
                    saveCompressor()
                    val bandGain = preset.bandGain
                    // A band absent from the preset is marked with the -1337f sentinel. It then
                    // only gets 0f inserted into the list, and its bandLevels entry keeps the
                    // earlier value. For example, with band 3 missing, list slot 3 becomes a new
                    // 0f and bandLevels[3] is unchanged.
                    for (bandId in 0..9) {
                        var gain: Float
                        try {
                            val level = bandGain[bandId]
                            gain = level?.toFloat() ?: -1337f
                        } catch (e: Exception) {
                            gain = -1337f
                        }
                        if (gain == -1337f) {
                            bandLevelList.value.add(bandId, 0f)
                        } else {
                            setBandGain(bandId, gain, true, false)
                        }
                    }
                    saveBandLevels()
                    if (doShowToast) {
                        showToast(appContext, "(EQ) Activated '${preset.name}'")
                    }
                    // With the virtualizer on, toggleVirtualizerEnabled has already started its
                    // own update, so the dynamics processing is rebuilt synchronously only when
                    // the virtualizer is off.
                    if (!virtualizerEnabledState.value) {
                        volumePrecisionManager.updateDynamicsProcessing(true)
                    }
                    // setCurrentEqualizerUuid saves the uuid with the old name. The later
                    // saveCurrentPreset stores the new name as well, because setCurrentPresetName
                    // is called with save = false.
                    setCurrentEqualizerUuid(validatedUUID)
                    setCurrentPresetName(preset.name, false)
                    saveCurrentPreset()
                    if (doClearUnsaved) {
                        clearUnsavedState()
                    }
                    // Stops after the first matching preset.
                    return
                }
            }
        }
    }

    /**
     * Unlike showToast, this does not post to the main looper; the toast is created on the calling
     * thread.
     */
    fun showResetToast(show: Boolean) {
        if (show) {
            Toast.makeText(
                AppContextHolder.getContext().applicationContext,
                "Reset section",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Posting to the main looper lets background coroutines call this.
     */
    fun showToast(context: Context, text: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        }
    }

    /** The parametric EQ's filters, which the engine adds to the pre-EQ. */
    val parametricEq = DefaultMapperHolder(volumePrecisionManager)

    /** Buffer size in frames of the DynamicsProcessing effect, which is rebuilt with it. */
    fun setPreferredSampleRate(newValue: Int) {
        // Persists the new value and rebuilds the dynamics processing synchronously on the calling
        // thread.
        preferredSampleRate.value = newValue
        preferencesEditor.putInt("preferredSampleRate", newValue).apply()
        volumePrecisionManager.updateDynamicsProcessing(true)
    }

    /** Legacy mode attaches the effects to the global session 0 instead of the tracked one. */
    fun setUseLegacyAudioSessionMode(newValue: Boolean) {
        // Persists the new value and rebuilds the dynamics processing synchronously, just as
        // setPreferredSampleRate does.
        useLegacyAudioSessionMode.value = newValue
        preferencesEditor.putBoolean("useLegacyAudioSessionMode", newValue).apply()
        volumePrecisionManager.updateDynamicsProcessing(true)
    }

    /** The stored buffer size and legacy mode, as the equalizer settings' slider and switch write them. */
    val _preferredSampleRate: MutableStateFlow<Int> get() = preferredSampleRate
    /**
     * These getters return the private mutable flows. Writing through them skips the preference
     * write and updateDynamicsProcessing that the setters perform.
     */
    val _useLegacyAudioSessionMode: MutableStateFlow<Boolean> get() = useLegacyAudioSessionMode

    companion object {
        /**
         * JvmStatic makes this callable from Java as a static method. It reads the map held in a
         * Ref.ObjectRef and returns 0 for a band id with no entry.
         */
        @JvmStatic
        fun getBandLevel(bandId: Int, levelsMap: Ref.ObjectRef<Map<Int, Short>>): Short =
            levelsMap.element[bandId] ?: 0
    }
}
