/*
 * Composable chooser for the preset that the headphone-plugged automation activates. On first
 * composition it looks up the preset by its stored UUID and keeps that preset and its icon id in
 * remembered states. It starts PresetIconEffect once, with both states. It passes the same two
 * states to PresetSelectedHandler, so a new pick updates the shown name and icon. The finished and
 * dismiss handlers do nothing.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.HeadphoneJackSettingsComponents as SettingsComponents
import com.zennera.precisevolume.viewmodels.MainViewModel
import androidx.compose.runtime.LaunchedEffect
import unnamed.ObservableState
import unnamed.StateEqualityPolicy
import unnamed.StateFactory
import unnamed.VolumePresetData

/**
 * The preset list, the view model and the stored UUID state come from the caller, and invoke reads
 * their current values each time it composes.
 */
internal class AutomationSettingsHeadphoneJackPresetChooser(
    private val volumePresetDataList: ObservableState<List<VolumePresetData>>,
    private val viewModel: MainViewModel,
    private val selectedPresetPluggedUUID: ObservableState<String>,
) {
    /**
     * remember has no keys, so the UUID lookup runs only on first composition, and a later change
     * to selectedPresetPluggedUUID does not refresh it. The constant empty-string key launches the
     * effect once for each entry into composition.
     */
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // Get Volume Preset for Headphone Plugged UUID
        val selectedPresetPlugged = remember {
            // If no preset matches the UUID the result is null: the label then shows the
            // none-selected string and the icon state starts at 0.
            StateFactory.create(
                viewModel.sharedFunctionality.volumePresets.getPresetByUuid(selectedPresetPluggedUUID.value),
                StateEqualityPolicy
            )
        }

        // Active Icon
        val activePresetIconPlugged = remember { StateFactory.create(selectedPresetPlugged.value?.iconId ?: 0, StateEqualityPolicy) }

        // Effects
        LaunchedEffect(key1 = "", block = PresetIconEffect(selectedPresetPlugged, activePresetIconPlugged))

        // Interface
        SettingsComponents.SettingsPresetChooser(
            label = stringResource(R.string.general_activate_volume_preset),
            value = selectedPresetPlugged.value?.name ?: stringResource(R.string.status_none_selected),
            presetData = volumePresetDataList.value,
            selectedPreset = selectedPresetPlugged.value,
            onPresetSelected = PresetSelectedHandler(selectedPresetPlugged, activePresetIconPlugged, viewModel),
            onFinishedCallback = ChooserEmptyCallbackA,
            onDismissCallback = ChooserEmptyCallbackB
        )
    }
}
