/*
 * Holds one volume preset while it is created or edited, together with screen state such as the
 * name, a dirty flag and an update counter. The preset lives in _presetState, and the name and
 * volume setters change fields on that same object instead of assigning a new one, so collectors
 * of presetPreview get no emission from them. Instead, refresh bumps the counter so the screen
 * reads the preset again. Every setter marks the state dirty. Volumes arrive as slider step
 * counts, either from the sliders or from the device's current stream volumes through
 * syncVolumesFromSystem, and are stored as levels. Construction reads string-array resources, and
 * the saved equalizer presets from shared preferences.
 */
package com.zennera.precisevolume.viewmodels

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.zennera.precisevolume.EqualizerPresetObject
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PreciseVolumeApplication
import kotlin.math.log
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.PrecisionController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject
import java.util.UUID
import androidx.compose.ui.graphics.Color
import unnamed.MaterialColors
import unnamed.VolumeConversions
import unnamed.VolumeCurve
import unnamed.VolumePresetData
import unnamed.VolumeSteps

class EditCreatePresetViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : AndroidViewModel(application) {

    /**
     * Starts false, and only markDirty writes it, always to true.
     */
    private val _dirtyState = MutableStateFlow(false)
    val dirtyFlow: StateFlow<Boolean> = _dirtyState.asStateFlow()

    /** Marks the preset as changed. */
    fun markDirty() { _dirtyState.value = true }

    private val _nameState = MutableStateFlow("")
    val nameFlow: StateFlow<String> = _nameState.asStateFlow()

    /** Sets the preset's name as it is typed. */
    fun updateName(name: String) {
        _nameState.value = name
        // The name is kept in two places: _nameState for the text field, and the preset object.
        // The object is changed in place, so presetPreview does not emit.
        _presetState.value.name = name
        markDirty()
    }

    /** Name and uuid of the equalizer preset that the preset activates with it. */
    val presetName = MutableStateFlow("")
    val presetUuid = MutableStateFlow("")

    private val _descriptionState = MutableStateFlow("")

    private val _optionsState = MutableStateFlow<List<Any>>(emptyList())
    private val _selectedState = MutableStateFlow<JSONObject?>(null)
    val selectedFlow: StateFlow<JSONObject?> = _selectedState.asStateFlow()
    val loading = MutableStateFlow(false)
    private val _searchState = MutableStateFlow("")
    /** While true the colour picker is shown. */
    val savingState = MutableStateFlow(false)
    val savingFlow: StateFlow<Boolean> = savingState.asStateFlow()

    val context = getApplication<Application>().applicationContext

    private lateinit var equalizerPresets: ArrayList<EqualizerPresetObject>
    private val _volumeStepState = MutableStateFlow(0)
    /**
     * Exposes the refresh counter read-only; updateCounter returns the same underlying flow in
     * writable form.
     */
    val volumeStep: StateFlow<Int> = _volumeStepState.asStateFlow()

    /**
     * The preset is changed in place, so bumping this counter is what tells the screen and its
     * sliders to read it again.
     */
    val updateCounter get() = _volumeStepState

    /** The preset changed in place: the screen reads it again and the change counts as unsaved. */
    fun refresh() {
        _volumeStepState.value = _volumeStepState.value + 1
        markDirty()
    }

    /**
     * Unlike notifyPresetChanged below, this also bumps the counter, so use it when the screen
     * must read the preset again rather than only flag it as unsaved.
     */
    fun onPresetDataChanged() = refresh()

    fun notifyPresetChanged() = markDirty()

    /**
     * Looked up again on every access; the !! throws if the application's container has not been
     * set.
     */
    private val volumePrecisionManager: PrecisionController get() = PreciseVolumeApplication.diContainer!!.volumePrecisionManager
    private val internalEditMode = MutableStateFlow<Any?>(null)

    /**
     * Reads the current index of each of the six streams and passes it through the matching
     * setter, so this also marks the preset dirty. Media goes through VolumeConversions.stepsToVolume,
     * the other five through stepsToVolumeLevel.
     */
    fun syncVolumesFromSystem() {
        // The float passed on carries a whole step count, which each setter truncates back with
        // toInt.
        setMusicVolume(
            VolumeConversions.streamVolumeToSteps(
                volumePrecisionManager.audioManager,
                AudioManager.STREAM_MUSIC,
                volumePrecisionManager.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            ).toFloat()
        )
        setRingVolume(
            VolumeConversions.streamVolumeToSteps(
                volumePrecisionManager.audioManager,
                AudioManager.STREAM_RING,
                volumePrecisionManager.audioManager.getStreamVolume(AudioManager.STREAM_RING)
            ).toFloat()
        )
        setNotificationVolume(
            VolumeConversions.streamVolumeToSteps(
                volumePrecisionManager.audioManager,
                AudioManager.STREAM_NOTIFICATION,
                volumePrecisionManager.audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
            ).toFloat()
        )
        setSystemVolume(
            VolumeConversions.streamVolumeToSteps(
                volumePrecisionManager.audioManager,
                AudioManager.STREAM_SYSTEM,
                volumePrecisionManager.audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
            ).toFloat()
        )
        setVoiceCallVolume(
            VolumeConversions.streamVolumeToSteps(
                volumePrecisionManager.audioManager,
                AudioManager.STREAM_VOICE_CALL,
                volumePrecisionManager.audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
            ).toFloat()
        )
        setAlarmVolume(
            VolumeConversions.streamVolumeToSteps(
                volumePrecisionManager.audioManager,
                AudioManager.STREAM_ALARM,
                volumePrecisionManager.audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
            ).toFloat()
        )
    }

    private fun getResources(): Resources {
        return getApplication<Application>().applicationContext.resources
    }
    /**
     * Property initializers run in declaration order, so prefs, editor and the resource arrays are
     * filled before the init block below.
     */
    val prefs = context.applicationContext.getSharedPreferences(
        context.applicationContext.packageName + "_preferences",
        Context.MODE_PRIVATE
    )
    val editor = prefs.edit()

    var searchString = MutableStateFlow("")

    val selectorItemsArrayShortening =
        getResources().getStringArray(R.array.app_settings_preset_names_toggles)
    val selectorNamesArrayShortening =
        getResources().getStringArray(R.array.app_settings_preset_names_toggles_nameStrings)
    val selectorItemsArrayInteger =
        getResources().getStringArray(R.array.app_settings_preset_names_integers)
    val selectorNamesArrayInteger =
        getResources().getStringArray(R.array.app_settings_preset_names_integers_nameStrings)

    // EQUALIZER PRESETs CONFIG
    val prefsEqualizerToggles =
        getResources().getStringArray(R.array.equalizer_settings_preset_names_toggles)
    val prefsEqualizerTogglesNames =
        getResources().getStringArray(R.array.equalizer_settings_preset_names_toggles_nameStrings)
    val prefsEqualizerMultiChoices =
        getResources().getStringArray(R.array.equalizer_settings_preset_names_multi_choices)
    val prefsEqualizerMultiChoicesNames =
        getResources().getStringArray(R.array.equalizer_settings_preset_names_multi_choices_nameStrings)

    /**
     * Toggle keys come first, then multi-choice keys. A value and its name share an index only
     * while each resource array has the same length as its name array.
     */
    val equalizerValuesArray : Array<String> =
        prefsEqualizerToggles +
        prefsEqualizerMultiChoices
    val equalizerNamesArray : Array<String> =
        prefsEqualizerTogglesNames +
        prefsEqualizerMultiChoicesNames

    /**
     * Same pairing rule as the equalizer arrays: shortening entries first, then integer entries,
     * matched to allNamesArray by index.
     */
    val allValuesArray : Array<String> =
        selectorItemsArrayShortening +
        selectorItemsArrayInteger
    val allNamesArray : Array<String> =
        selectorNamesArrayShortening +
        selectorNamesArrayInteger

    private val _allOptionsStateBase = ArrayList<Any>()

    val selectorDefaultValuesArray =
        getResources().getStringArray(R.array.app_settings_preset_names_defaultValues)

    /**
     * A new preset gets a fresh random uuid and a random Material colour; loadPresetForEditing
     * replaces this object when it finds a matching uuid.
     */
    private val _presetState = MutableStateFlow(
        VolumePresetData(
            "",
            UUID.randomUUID().toString(),
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            Color(MaterialColors.randomColor().toULong()),
            null,
            // Every field but the name, uuid and colour takes its default: media volume 0, the
            // others unset.
            201326588
        )
    )
    val presetPreview: StateFlow<VolumePresetData> = _presetState.asStateFlow()


    private val _currentEditingPresetField = MutableStateFlow("")
    private val _currentEditingPresetFieldValue = MutableStateFlow(-1)

    /**
     * Runs after the property initializers above, so _presetState already exists; the local prefs
     * opens the same file as the prefs property.
     */
    init {
        val prefs = getApplication<Application>().applicationContext.getSharedPreferences(
            getApplication<Application>().applicationContext.packageName + "_preferences",
            Context.MODE_PRIVATE
        )

        try {
            // Any exception thrown while deserializing the stored string or casting the result
            // falls back to an empty list, so the lateinit field is set by the end of
            // construction.
            equalizerPresets = ObjectSerializer.deserialize(
                prefs.getString(
                    "equalizerPresetObjects",
                    ""
                )
            ) as ArrayList<EqualizerPresetObject>
        } catch (_: Exception) {
            equalizerPresets = arrayListOf()
        }
    }

    // Maps a slider step to a volume level on an exponential curve
    private fun stepsToVolumeLevel(steps: Int): Float {
        // Step counts are measured against maxLargeIntVolume: exactly that maximum returns 1.0
        // before the curve is used, and 0 returns 0.
        val maxSteps = VolumeSteps.maxLargeIntVolume()
        val volume: Double = if (steps != maxSteps) {
            val level = if (steps == 0) {
                0f
            } else if (steps == maxSteps) {
                1f
            } else {
                val base = 10.0
                // Between the ends the level is 10 raised to (maxSteps - steps) times the curve
                // exponent. So one step below the maximum gives 10^exponent, and each further step
                // down multiplies by that factor again. log(10.0, 10.0) is 1, so the last curve
                // argument is -0.6. Inputs below zero or above the maximum are not checked and go
                // through the same formula.
                Math.pow(
                    base,
                    ((maxSteps - steps).toFloat() * VolumeCurve.exponent(
                        maxSteps,
                        100,
                        20f,
                        -0.6f * log(10.0, base).toFloat()
                    ).toFloat()).toDouble()
                ).toFloat()
            }
            level.toDouble()
        } else {
            1.0
        }
        return volume.toFloat()
    }

    fun setMusicVolume(volumeToSet: Float) {
        val volumeVal = volumeToSet
        // toInt truncates toward zero, so 12.9 becomes step 12. Media alone uses
        // VolumeConversions.stepsToVolume rather than the curve of stepsToVolumeLevel.
        _presetState.value.mediaVolume = VolumeConversions.stepsToVolume(volumeVal.toInt(), VolumeSteps.maxLargeIntVolume())
        // The ceiling clamp here shapes only the logged text; the stored mediaVolume is computed
        // from the unclamped step.
        Log.d("Precise Volume", "SLIDERSCOPE: Media volume set (using " + volumeToSet + "): " + volumeVal.toInt().coerceAtMost(SharedFunctionality.volumeCeilingWrapper.value) + "/" + SharedFunctionality.volumeCeilingWrapper.value + ")}")
        markDirty()
    }
    fun setNotificationVolume(volumeToSet: Float) {
        val volumeVal = volumeToSet

        // The other five streams share the exponential curve of stepsToVolumeLevel, so step 0
        // stores 0 and the maximum step stores 1.0.
        _presetState.value.notificationVolume = stepsToVolumeLevel(volumeVal.toInt())
        markDirty()
    }
    fun setRingVolume(volumeToSet: Float) {
        val volumeVal = volumeToSet

        _presetState.value.ringerVolume = stepsToVolumeLevel(volumeVal.toInt())
        markDirty()
    }
    fun setVoiceCallVolume(volumeToSet: Float) {
        val volumeVal = volumeToSet

        _presetState.value.callVolume = stepsToVolumeLevel(volumeVal.toInt())
        markDirty()
    }
    fun setAlarmVolume(volumeToSet: Float) {
        val volumeVal = volumeToSet

        _presetState.value.alarmVolume = stepsToVolumeLevel(volumeVal.toInt())
        markDirty()
    }
    fun setSystemVolume(volumeToSet: Float) {
        val volumeVal = volumeToSet

        _presetState.value.systemVolume = stepsToVolumeLevel(volumeVal.toInt())
        markDirty()
    }

    /**
     * Records the uuid in _searchState and adopts the first preset with that uuid; later
     * duplicates are ignored, and if none matches the fresh preset stays. The adopted object is
     * the list's own instance, so the in-place setters change it too. Loading neither marks the
     * preset dirty nor bumps the counter.
     */
    fun loadPresetForEditing(uuid: String, volumePresetDataList: List<VolumePresetData>) {
        _searchState.value = uuid
        for (preset in volumePresetDataList) {
            if (preset.uuid == uuid) {
                _presetState.value = preset
                break
            }
        }
    }

    companion object {
        fun parseOptionValues(json: JSONObject): ArrayList<String> {
            // getJSONArray throws JSONException when the key is absent or not an array; an empty
            // array yields an empty list. Each element is converted with toString, so numbers are
            // accepted.
            val jsonArray = json.getJSONArray("option_values")
            val list = arrayListOf<String>()
            for (i in 0 until jsonArray.length()) {
                list.add(jsonArray[i].toString())
            }
            return list
        }
        fun parseOptionLabels(json: JSONObject): ArrayList<String> {
            val jsonArray = json.getJSONArray("option_labels")
            val list = arrayListOf<String>()
            for (i in 0 until jsonArray.length()) {
                // Unlike the values parser, this cast throws ClassCastException for any element
                // that is not a string.
                list.add(jsonArray[i] as String)
            }
            return list
        }
    }
}
