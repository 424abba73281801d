package com.zennera.precisevolume.util

import android.content.Context
import android.content.SharedPreferences
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.PrecisionController
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's settings: the default preferences file ("<package>_preferences", the one the engine
 * reads too) and state flows of the settings the program observes.
 */
class VolumePreferencesStore(context: Context, private val vp: PrecisionController) {
    val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(context.applicationContext.packageName + "_preferences", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = preferences.edit()

    val accessibilityVolumeEnabled = MutableStateFlow(preferences.getBoolean("accessibilityVolumeEnabled", false))
    val hybridVolumeEnabled = MutableStateFlow(preferences.getBoolean("hybridVolumeEnabled", false))
    @Suppress("UNCHECKED_CAST")
    val hybridVolumeSteps = MutableStateFlow(
        (try { ObjectSerializer.deserialize(getString("hybridVolumeSteps", "")) } catch (e: Exception) { null }) as? Map<Int, Int> ?: emptyMap()
    )
    val headphoneJackAutomationPluggedUUID = MutableStateFlow(getString("headphoneJackAutomationPluggedUUID", "") ?: "")
    val headphoneJackAutomationUnpluggedUUID = MutableStateFlow(getString("headphoneJackAutomationUnpluggedUUID", "") ?: "")
    val bootAutomationSelectedVolumePresetUUID = MutableStateFlow(getString("bootAutomationSelectedVolumePresetUUID", "") ?: "")

    init {
        // The settings SharedFunctionality writes through setVolumeCeiling / setVolumeIncrements.
        (preferences.all["volumeCeiling"] as? Int)?.let { SharedFunctionality.volumeCeilingFlow.value = it }
        (preferences.all["volumeIncrements"] as? Int)?.let { SharedFunctionality.volumeIncrementsFlow.value = it }
        SharedFunctionality.volumeIncrementsRoundToNearest.value = preferences.getBoolean("volumeIncrementsRoundToNearest", false)
    }

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun getStringPreference(key: String, defaultValue: String): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String) = editor.putString(key, value).apply()

    fun saveString(key: String, value: String) = putString(key, value)

    /** Remembers the activated volume preset. */
    fun saveSetPrecisionProfileUUID(uuid: String) = vp.setActivePresetUuid(uuid)

    // Main screen and volume dialog settings.
    val preferencesEditor: SharedPreferences.Editor get() = editor
    val volumesExpanded = MutableStateFlow(preferences.getBoolean("volumesExpanded", false))
    val showCallVolume = MutableStateFlow(preferences.getBoolean("showCallVolume", true))
    val showSystemVolume = MutableStateFlow(preferences.getBoolean("showSystemVolume", true))
    val useSystemColorsFlow = MutableStateFlow(preferences.getBoolean("useSystemColors", false))
    val sliderColorFlow = MutableStateFlow(Color(preferences.getInt("sliderColor", 0xFF4FC3F7.toInt())))
    val useBackgroundWorkaroundFlow = MutableStateFlow(preferences.getBoolean("useBackgroundWorkaround", false))
    val homeGridViewType = MutableStateFlow(
        HomeScreenVolumePresetsGridViewType.entries.getOrNull(preferences.getInt("homeGridViewType", 0))
            ?: HomeScreenVolumePresetsGridViewType.GRID
    )

    fun set(type: HomeScreenVolumePresetsGridViewType) {
        editor.putInt("homeGridViewType", type.ordinal).apply()
        homeGridViewType.value = type
    }
}
