package com.zennera.precisevolume.util

import android.content.Context
import android.content.SharedPreferences
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.precision.PrecisionController
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.util.SharedFunctionalityVariables.HomeScreenVolumePresetsGridViewType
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
    // The workaround's calibration: the first accessibility step giving each media volume, and the
    // same with unreached volumes taking the next higher step.
    val accessibilityMediaVolumeMap = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val exactMediaVolumeMap = MutableStateFlow<Map<Int, Int>>(emptyMap())
    val accessibilityMediaVolumeMapFlow get() = accessibilityMediaVolumeMap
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
    // The volume-button override popups' colours, set on the button_override_theme page; the
    // ringer popup reads the accent.
    val buttonOverrideDefaultAccentColor = Color(0xFF407FE5)
    val buttonOverrideAccentColor = MutableStateFlow(getColor("buttonOverrideAccentColor").takeIf { it != Color.Transparent } ?: buttonOverrideDefaultAccentColor)
    val buttonOverrideSecondaryColor = MutableStateFlow(getColor("buttonOverrideSecondaryColor"))
    val buttonOverrideBackgroundColor = MutableStateFlow(getColor("buttonOverrideBackgroundColor"))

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
        preferences.getString("volumeCeiling", null)?.toIntOrNull()?.let { SharedFunctionality.volumeCeilingFlow.value = it }
        preferences.getString("volumeIncrements", null)?.toIntOrNull()?.let { SharedFunctionality.volumeIncrementsFlow.value = it }
        SharedFunctionality.volumeIncrementsRoundToNearest.value = preferences.getBoolean("volumeIncrementsRoundToNearest", false)
    }

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun getStringPreference(key: String, defaultValue: String): String? = preferences.getString(key, defaultValue)

    fun putString(key: String, value: String) = editor.putString(key, value).apply()

    fun saveString(key: String, value: String) = putString(key, value)

    /** Remembers the activated volume preset. */
    fun saveSetPrecisionProfileUUID(uuid: String) = vp.setActivePresetUuid(uuid)

    // Main screen and volume dialog settings.
    val volumesExpanded = MutableStateFlow(preferences.getBoolean("volumesExpanded", false))
    val showCallVolume = MutableStateFlow(preferences.getBoolean("showCallVolume", true))
    val showSystemVolume = MutableStateFlow(preferences.getBoolean("showSystemVolume", true))
    val useSystemColorsFlow = MutableStateFlow(preferences.getBoolean("useSystemColors", false))
    val sliderColorFlow = MutableStateFlow(Color(preferences.getInt("sliderColor", 0xFF4FC3F7.toInt())))
    val useBackgroundWorkaroundFlow get() = useBackgroundWorkaround
    val homeGridViewType = MutableStateFlow(
        HomeScreenVolumePresetsGridViewType.entries.getOrNull(preferences.getInt("homeGridViewType", 0))
            ?: HomeScreenVolumePresetsGridViewType.GRID
    )

    fun set(type: HomeScreenVolumePresetsGridViewType) {
        editor.putInt("homeGridViewType", type.ordinal).apply()
        homeGridViewType.value = type
    }

    // The automations: each kind's switch, and the modes (0 nothing, 1 offer the presets, 2 apply
    // the chosen one) and presets of the headphone jack and the reboot.
    val bluetoothAutomationEnabled = MutableStateFlow(preferences.getBoolean("bluetoothAutomationEnabled", false))
    val headphoneJackAutomationEnabled = MutableStateFlow(preferences.getBoolean("headphoneJackAutomationEnabled", false))
    val usbAutomationEnabled = MutableStateFlow(preferences.getBoolean("usbAutomationEnabled", false))
    val dateTimeAutomationEnabled = MutableStateFlow(preferences.getBoolean("dateTimeAutomationEnabled", false))
    val appsAutomationEnabled = MutableStateFlow(preferences.getBoolean("appsAutomationEnabled", false))
    val appsAutomationOverride = MutableStateFlow(preferences.getBoolean("appsAutomationOverride", false))
    val rebootAutomationEnabled = MutableStateFlow(preferences.getBoolean("rebootAutomationEnabled", false))
    val automaticHeadphonesPlugged = MutableStateFlow(getMode("automaticHeadphonesPlugged"))
    val automaticHeadphonesUnplugged = MutableStateFlow(getMode("automaticHeadphonesUnplugged"))
    val automaticHeadphonesEqualizerPresetsPluggedMode = MutableStateFlow(getMode("automaticHeadphonesEqualizerPresetsPluggedMode"))
    val automaticHeadphonesEqualizerPresetsUnpluggedMode = MutableStateFlow(getMode("automaticHeadphonesEqualizerPresetsUnpluggedMode"))
    val headphoneJackAutomationPluggedSelectedEqualizerPresetUUID =
        MutableStateFlow(getString("headphoneJackAutomationPluggedSelectedEqualizerPresetUUID", "") ?: "")
    val headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID =
        MutableStateFlow(getString("headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID", "") ?: "")
    val rebootVolumeMode = MutableStateFlow(getMode("rebootVolumeMode"))
    val rebootEqualizerMode = MutableStateFlow(getMode("rebootEqualizerMode"))
    val rebootEqualizerPreset = MutableStateFlow(getString("rebootEqualizerPreset", "") ?: "")
    val audioOutputDefaultToHeadphoneSpeakerFlow = MutableStateFlow(preferences.getBoolean("audioOutputDefaultToHeadphoneSpeaker", false))
    val hapticFeedbackFlow = MutableStateFlow(preferences.getBoolean("hapticFeedback", true))

    // The same settings under the names the receivers read them by.
    val pluggedDialogAction get() = automaticHeadphonesPlugged
    val unpluggedDialogAction get() = automaticHeadphonesUnplugged
    val pluggedEqualizerAction get() = automaticHeadphonesEqualizerPresetsPluggedMode
    val unpluggedEqualizerAction get() = automaticHeadphonesEqualizerPresetsUnpluggedMode
    val pluggedVolumePresetName get() = headphoneJackAutomationPluggedUUID
    val unpluggedVolumePresetName get() = headphoneJackAutomationUnpluggedUUID
    val bootVolumePresetMode get() = rebootVolumeMode
    val bootEqualizerPresetMode get() = rebootEqualizerMode
    val bootPresetUuid get() = bootAutomationSelectedVolumePresetUUID

    /** The automation screens store modes as text, as the first versions did. */
    private fun getMode(key: String): Int = getString(key, "0")?.toIntOrNull() ?: 0

    // The ad banner's measured height, which the precision profiles' nav host saves after each
    // layout and its overlay reads.
    val stateFlow = MutableStateFlow(androidx.compose.ui.unit.Dp(preferences.getFloat("adMobBannerHeight", 0f)))

    /** The settings the lowered wizard steps read: the banner's height as the bottom padding they keep clear. */
    @JvmField val settingsFlow: kotlinx.coroutines.flow.StateFlow<unnamed.AppSettings> = unnamed.AppSettings.of(stateFlow)

    fun setAdMobBannerHeight(height: androidx.compose.ui.unit.Dp) {
        if (stateFlow.value == height) return
        stateFlow.value = height
        editor.putFloat("adMobBannerHeight", height.value).apply()
    }

    // The main screen's equalizer sections, as the main activity's content reads them off the settings.
    /** The section open on the main screen (null: none); the main view model sets it. */
    val equalizerSection = MutableStateFlow<com.zennera.precisevolume.data.EqualizerModule?>(null)
    /** One flag per section: whether it is the open one. */
    val equalizerSectionVisible: Map<com.zennera.precisevolume.data.EqualizerModule, kotlinx.coroutines.flow.StateFlow<Boolean>> = com.zennera.precisevolume.data.EqualizerModule.values().associateWith { module ->
        com.zennera.precisevolume.activities.kotlin.MappedStateFlow(equalizerSection) { it == module }
    }
    /** The section last clicked, the one expanded and whether the last one opened from the left: no line of the first commit sets them. */
    val lastClickedEqualizerSection = MutableStateFlow<Any?>(null)
    val currentlyExpandedEqualizerSection = MutableStateFlow<Any?>(null)
    val lastEqualizerSectionLeftSide = MutableStateFlow(false)
}
