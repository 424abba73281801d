/*
 * Shows one checkbox row per name in all_volume_types_shortened_array and edits a copy of
 * enabledSpectrums. The copy is made on first composition. OK sends onConfirm a fresh ArrayList of
 * it and then calls onDismiss; Cancel and taps outside only dismiss.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

/**
 * Picks the volume spectrums (streams) to show; the array lists their names by stream number.
 * The choice is handed on only by the OK button.
 */
@Composable
fun VolumeSpectrumChooserDialog(
    enabledSpectrums: ArrayList<Int>,
    onDismiss: () -> Unit,
    onConfirm: (ArrayList<Int>) -> Unit,
) {
    val names = stringArrayResource(id = R.array.all_volume_types_shortened_array)
    // remember has no key, so a new enabledSpectrums passed in while the dialog is open is
    // ignored.
    val chosen = remember { mutableStateListOf<Int>().apply { addAll(enabledSpectrums) } }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.volume_spectrum_chooser_title)) },
        text = {
            Column {
                // The index is the stream number: the third name toggles stream 2.
                names.forEachIndexed { stream, name ->
                    val toggle = { if (chosen.contains(stream)) chosen.remove(stream) else chosen.add(stream) }
                    // The row and the checkbox share toggle. New streams are appended, so from
                    // [3], tapping stream 1 gives [3, 1], not a sorted list.
                    Row(Modifier.fillMaxWidth().clickable { toggle() }, verticalAlignment = Alignment.CenterVertically) {
                        // checked is recomputed from the list on each pass.
                        Checkbox(checked = chosen.contains(stream), onCheckedChange = { toggle() })
                        Text(name)
                    }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onConfirm(ArrayList(chosen))
                onDismiss()
            }) { Text(stringResource(R.string.action_ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
    )
}
