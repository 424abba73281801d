package com.zennera.precisevolume.ui.views.SettingsScreen.Activities

import androidx.compose.runtime.Composable
import unnamed.EqualizerPresetData

/** An equalizer preset chooser as the first commit's headphone-jack sections call it: the built equalizer preset row. */
@Composable
fun PresetPicker(
    title: String,
    subtitle: String,
    presets: List<EqualizerPresetData>,
    selectedPreset: EqualizerPresetData?,
    onPresetSelected: (EqualizerPresetData) -> Unit,
    onOpen: () -> Unit,
    onClose: () -> Unit,
) = SettingsEqualizerPresetChooser(title, subtitle, presets, selectedPreset, onPresetChosen = onPresetSelected,
    onDismissRequest = onClose, onClicked = onOpen)
