package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import unnamed.VolumePresetData

/** Lists the volume presets; a tap closes the dialog and hands the preset on. */
@Composable
fun VolumePresetChooserDialog(
    volumePresets: List<VolumePresetData>,
    onItemChosen: (VolumePresetData) -> Unit,
    selectedPreset: VolumePresetData?,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.general_selected_volume_preset)) },
        text = {
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 300.dp)) {
                items(volumePresets) { preset ->
                    val choose = {
                        onDismissRequest()
                        onItemChosen(preset)
                    }
                    Row(Modifier.fillMaxWidth().clickable(onClick = choose), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = preset.uuid == selectedPreset?.uuid, onClick = choose)
                        Text(preset.name ?: "")
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismissRequest) { VolumePresetChooserDialogLambda1.`lambda-1`(this) } },
    )
}
