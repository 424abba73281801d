package com.zennera.precisevolume.util

import android.content.Context
import android.content.SharedPreferences
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.PrecisionController
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import unnamed.toHexString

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


    val sharedPreferences: SharedPreferences get() = preferences
    val prefs: SharedPreferences get() = preferences
    val preferencesEditor: SharedPreferences.Editor get() = editor

    // The volume-button override and the accessibility service's background workaround.
    val useBackgroundWorkaround = MutableStateFlow(preferences.getBoolean("useBackgroundWorkaround", false))
    val screenOnOverrideEnabled = MutableStateFlow(preferences.getBoolean("screenOnOverrideEnabled", false))
    val screenOffOverrideEnabled = MutableStateFlow(preferences.getBoolean("screenOffOverrideEnabled", false))
    val screenOnOverrideWorkingModeUnlocked = MutableStateFlow(preferences.getInt("screenOnOverrideWorkingModeUnlocked", 0))
    val screenOnOverrideWorkingModeLocked = MutableStateFlow(preferences.getInt("screenOnOverrideWorkingModeLocked", 0))
    val screenOnOverridePercentPopupChangeVolume = MutableStateFlow(preferences.getBoolean("screenOnOverridePercentPopupChangeVolume", false))
    val screenOnOverrideShowSystemDialog = MutableStateFlow(preferences.getBoolean("screenOnOverrideShowSystemDialog", true))
    val screenOnOverrideHideBackgroundWorkaroundRecommendation =
        MutableStateFlow(preferences.getBoolean("screenOnOverrideHideBackgroundWorkaroundRecommendation", false))
    val screenOnOverrideIgnoreFirstPress = MutableStateFlow(preferences.getBoolean("screenOnOverrideIgnoreFirstPress", false))
    val screenOffOverrideUseAlternativeMethod = MutableStateFlow(preferences.getBoolean("screenOffOverrideUseAlternativeMethod", false))
    val screenOnOverrideVolumeIncrements = MutableStateFlow(getString("screenOnOverrideVolumeIncrements", "1")?.toIntOrNull() ?: 1)

    // The notifications: which volume spectrums (stream numbers) the controls show, the presets
    // notification's modes and presets, and their colours ("#RRGGBB", unset when empty).
    val volumeControlNotificationEnabledSpectrumsFlow = MutableStateFlow(
        getString("volumeControlNotificationEnabledSpectrums", null)?.let { json ->
            try { JSONArray(json).let { array -> ArrayList((0 until array.length()).map { array.getInt(it) }) } } catch (e: Exception) { null }
        } ?: arrayListOf(0, 1, 2, 3, 4, 5)
    )
    val presetNotificationVolumeMode = MutableStateFlow(preferences.getInt("presetNotificationVolumeMode", 0))
    val presetNotificationEqualizerMode = MutableStateFlow(preferences.getInt("presetNotificationEqualizerMode", 0))
    val presetNotificationSelectedVolumePresetUUID = MutableStateFlow(getString("presetNotificationSelectedVolumePresetUUID", "") ?: "")
    val presetNotificationSelectedEqualizerPresetUUID = MutableStateFlow(getString("presetNotificationSelectedEqualizerPresetUUID", "") ?: "")
    val volumeControlNotificationUseSystemColors = MutableStateFlow(preferences.getBoolean("volumeControlNotificationUseSystemColors", true))
    val volumeControlNotificationPopupDialogUseSystemColors =
        MutableStateFlow(preferences.getBoolean("volumeControlNotificationPopupDialogUseSystemColors", true))
    val volumeControlIconsColor = MutableStateFlow(getColor("volumeControlNotificationIconColor"))
    val volumeControlNotificationDialogSliderColor = MutableStateFlow(getColor("volumeControlNotificationDialogSliderColor"))
    val presetNotificationIconColor = MutableStateFlow(getColor("presetNotificationIconColor"))

    private fun getColor(key: String): Color =
        try { Color(android.graphics.Color.parseColor(getString(key, "") ?: "")) } catch (e: Exception) { Color.Transparent }

    /** Stores the volume controls notification's icon colour (save also writes it to the preferences). */
    fun setVolumeControlIconsColor(save: Boolean, color: Color) {
        volumeControlIconsColor.value = color
        if (save) putString("volumeControlNotificationIconColor", color.toHexString())
    }

    /** Stores the quick presets notification's icon colour. */
    fun setPresetNotificationIconColor(save: Boolean, color: Color) {
        presetNotificationIconColor.value = color
        if (save) putString("presetNotificationIconColor", color.toHexString())
    }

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
}
