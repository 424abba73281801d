@file:Suppress("UNCHECKED_CAST")
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader
import com.zennera.precisevolume.viewmodels.MainViewModel

// The names the first commit's headphone-jack page content (AutomationSettingsHeadphoneJackContent, the Java's $4
// line) calls and no file held, written from its calls.

/** The automation preferences, as the page content reads its switch's stored state from them. */
internal val SharedFunctionality.automationPreferences get() = preferences

/** The page's switch: stored, and the flow the device receiver reads. */
internal fun MainViewModel.setHeadphoneJackAutomationEnabled(enabled: Boolean) {
    val preferences = sharedFunctionality.preferences
    preferences.preferencesEditor.putBoolean("headphoneJackAutomationEnabled", enabled).apply()
    preferences.headphoneJackAutomationEnabled.value = enabled
}

/**
 * The page's sections (shown while the automation is on): the volume and equalizer preset modes and presets for
 * plugging in and unplugging. The first commit's body of this name stands in no built file (its pieces, the pending
 * AutomationSettingsHeadphoneJackContent.2 and the preset choosers beside it, need gaps not written yet), so it draws
 * the built preset rows, each mode through the first commit's handlers (PluggedModeChanged, AutomaticHeadphonesUnpluggedChanged,
 * UnpluggedModeChanged). The modes arrive as the stored Ints (the caller's types say String).
 */
@Composable
internal fun AutomationSettingSectionAutomationsHeadersAndDropdowns(
    pluggedModeVolume: State<*>,
    unpluggedModeVolume: State<*>,
    pluggedModeEqualizer: State<*>,
    unpluggedModeEqualizer: State<*>,
    automationModesArrayVolumeList: List<String>,
    automationModesArrayEqualizerList: List<String>,
    viewModel: MainViewModel,
    volumePresetDataList: State<*>,
    equalizerPresets: State<*>,
    growingDividerEdgePadding: Dp,
    selectedPresetPluggedUUID: State<*>,
    selectedPresetUnpluggedUUID: State<*>,
    selectedPresetPluggedEqualizerPresetsUUID: State<*>,
    selectedPresetUnpluggedEqualizerPresetsUUID: State<*>,
) {
    val preferences = viewModel.sharedFunctionality.preferences
    SettingsSectionHeader(stringResource(R.string.general_volume_presets))
    AutomationPresetRows(stringResource(R.string.general_when_plugged_in), false, pluggedModeVolume.value as Int,
        selectedPresetPluggedUUID.value as String, viewModel, AutomationSettingsHeadphoneJackPluggedModeChanged(viewModel)) {
        preferences.headphoneJackAutomationPluggedUUID.value = it
        preferences.saveString("headphoneJackAutomationPluggedUUID", it)
    }
    AutomationPresetRows(stringResource(R.string.general_when_unplugged), false, unpluggedModeVolume.value as Int,
        selectedPresetUnpluggedUUID.value as String, viewModel, AutomaticHeadphonesUnpluggedChanged(viewModel)) {
        preferences.headphoneJackAutomationUnpluggedUUID.value = it
        preferences.saveString("headphoneJackAutomationUnpluggedUUID", it)
    }
    SettingsSectionHeader(stringResource(R.string.settings_general_equalizer_presets))
    AutomationPresetRows(stringResource(R.string.general_when_plugged_in), true, pluggedModeEqualizer.value as Int,
        selectedPresetPluggedEqualizerPresetsUUID.value as String, viewModel, {
            preferences.automaticHeadphonesEqualizerPresetsPluggedMode.value = it
            preferences.saveString("automaticHeadphonesEqualizerPresetsPluggedMode", it.toString())
        }) {
        preferences.headphoneJackAutomationPluggedSelectedEqualizerPresetUUID.value = it
        preferences.saveString("headphoneJackAutomationPluggedSelectedEqualizerPresetUUID", it)
    }
    AutomationPresetRows(stringResource(R.string.general_when_unplugged), true, unpluggedModeEqualizer.value as Int,
        selectedPresetUnpluggedEqualizerPresetsUUID.value as String, viewModel, AutomationSettingsHeadphoneJackUnpluggedModeChanged(viewModel)) {
        preferences.headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID.value = it
        preferences.saveString("headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID", it)
    }
}
