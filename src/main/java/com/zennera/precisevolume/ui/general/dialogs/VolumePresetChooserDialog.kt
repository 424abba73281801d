package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import unnamed.VolumePresetData

/**
 * The volume presets as radio rows (PresetListContainer); a tap selects the preset, hands it on and
 * closes the dialog. Cancel only closes it.
 */
@Composable
fun VolumePresetChooserDialog(
    volumePresets: List<VolumePresetData>,
    onItemChosen: (VolumePresetData) -> Unit,
    selectedPreset: VolumePresetData?,
    onDismissRequest: () -> Unit,
) {
    val selectedPresetTemp = remember { mutableStateOf(selectedPreset) }
    AlertDialogCustom(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = { it(onDismissRequest) }) { VolumePresetChooserDialogLambda1.`lambda-1`(this) } },
        title = { TitleContent()() },
        text = { PresetListContainer(volumePresets.toMutableList(), selectedPresetTemp, { preset -> preset?.let(onItemChosen) }, onDismissRequest)(it) },
    )
}
