package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import unnamed.VolumePresetData

/** The volume preset row under the name and parameters the Bluetooth rule's disconnected chooser (AutomationSettingsBluetoothContent)
 *  calls it by: the built SettingsPresetChooser, padded startEnd at the start and topBottom above and below. */
@Composable
fun SettingsScreenPresetChooserSection(
    labelText: String,
    selectedText: String,
    volumePresetDataList: List<VolumePresetData>,
    selectedPreset: VolumePresetData?,
    startEnd: Dp,
    topBottom: Dp,
    onPresetSelected: (VolumePresetData) -> Unit,
    onPresetCleared: () -> Unit,
    optionSelected: () -> Unit,
) = SettingsPresetChooser(labelText, selectedText, volumePresetDataList, selectedPreset, startPadding = startEnd.value,
    altTopBottomPadding = topBottom.value, onPresetChosen = onPresetSelected, onDismissRequest = onPresetCleared, onClicked = optionSelected)

/** The volume preset row under the name and parameters the Bluetooth rule's connected chooser (AutomationSettingsBluetooth18_3) calls
 *  it by: the built SettingsPresetChooser, padded fontSize at the start and topBottom above and below; its dialog's opening and
 *  closing call modalOpened and modalClosed. */
@Composable
fun VolumePresetSelector(
    title: String,
    subTitle: String,
    options: List<VolumePresetData>?,
    selected: VolumePresetData?,
    fontSize: Dp,
    topBottom: Dp,
    clicked: (VolumePresetData) -> Unit,
    modalOpened: () -> Unit,
    modalClosed: () -> Unit,
) = SettingsPresetChooser(title, subTitle, options ?: emptyList(), selected, startPadding = fontSize.value,
    altTopBottomPadding = topBottom.value, onPresetChosen = clicked, onDismissRequest = modalClosed, onClicked = modalOpened)
