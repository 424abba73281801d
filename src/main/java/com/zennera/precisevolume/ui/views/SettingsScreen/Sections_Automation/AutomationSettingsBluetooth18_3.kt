/*
 * Shows the volume preset picker for the preset stored in the expanded profile's
 * connectedSelectedVolumePresetUUID. The starting preset is looked up by that UUID and kept in
 * remembered state, along with its icon id. A launched effect then runs once over that state.
 * Picking an option hands both states and the profile to AutomationSettingsBluetooth18_3_2_1,
 * which updates the profile and refreshes the icon in the background. Opening and closing the
 * modal call objects whose bodies are empty.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import com.zennera.precisevolume.ui.views.SettingsScreen.Activities.VolumePresetSelector
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.BluetoothAutomationProfilesData
import unnamed.VolumePresetData

@Composable
fun AnimatedVisibilityScope.AutomationSettingsBluetooth18_3(
    volumePresetDataList: State<List<VolumePresetData>?>,
    topBottom: Float,
    currentlyExpandedProfile: State<BluetoothAutomationProfilesData?>,
    viewModel: MainViewModel) {
    // Evaluated only on first composition, so a later change of expanded profile does not reselect
    // the preset here; a null result makes the subtitle show the none-selected text.
    val selectedPreset = remember { mutableStateOf(viewModel.sharedFunctionality.volumePresets.findPresetByUuid(currentlyExpandedProfile.value?.connectedSelectedVolumePresetUUID ?: "")) }
    // Falls back to 0 when no preset was found or the preset has no stored iconId.
    val icon = remember { mutableStateOf(selectedPreset.value?.iconId ?: 0) }


    val loadIconEffect = remember(selectedPreset, icon) { AutomationSettingsBluetooth18_3_1_1(selectedPreset, icon) }

    // The constant key runs the effect once when this composable enters composition; recomposition
    // does not restart it, and leaving composition cancels it.
    LaunchedEffect(key1 = "", block = loadIconEffect)

    VolumePresetSelector(
        title = stringResource(id = R.string.general_activate_volume_preset),
        subTitle = selectedPreset.value?.name ?: stringResource(id = R.string.status_none_selected),
        options = volumePresetDataList.value,
        selected = selectedPreset.value,
        fontSize = 12.dp,
        topBottom = topBottom.dp,
        clicked = remember(selectedPreset, currentlyExpandedProfile, icon) {
            // Recreated only if one of the three state holder objects changes, so recompositions
            // reuse the same callback.
            AutomationSettingsBluetooth18_3_2_1(selectedPreset = selectedPreset, icon = icon, currentlyExpandedProfile = currentlyExpandedProfile)
        },
        modalOpened = AutomationSettingsBluetooth18_3_3,
        modalClosed = AutomationSettingsBluetooth18_3_4)
}
