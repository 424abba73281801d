/*
 * Shows the six stream names as tappable rows in a dialog and reports the tapped row's position to
 * onDismiss. Both Cancel and dismissing the dialog report null instead. The confirm button runs
 * onSystemVolumeDialog and does not call onDismiss, so the dialog stays open unless that callback
 * closes it.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R

/**
 * Picks the stream of a volume-dialog shortcut: 0 media, 1 ringer, 2 notification, 3 system,
 * 4 call, 5 alarm. onDismiss gets the choice, or null when cancelled; a height above 0 caps the
 * list's height in dp.
 */
@Composable
fun StreamSelectionDialog(onDismiss: (Int?) -> Unit, height: Int, onSystemVolumeDialog: () -> Unit) {
    // The order of this list sets the numbers onDismiss receives, so reordering or inserting an
    // entry changes what every existing choice means.
    val names = listOf(
        R.string.media_volume_simple, R.string.ringer_split_volume_simple, R.string.notification_volume_simple,
        R.string.system_volume_simple, R.string.call_volume_simple, R.string.alarm_volume_simple,
    )
    // With a height of 0 or less the column gets no cap, so all six rows are laid out at full
    // height.
    AlertDialog(
        onDismissRequest = { onDismiss(null) },
        title = { Text(stringResource(R.string.shortcut_stream_chooser_title)) },
        text = {
            Column(if (height > 0) Modifier.heightIn(max = height.dp) else Modifier) {
                // The index of each entry becomes the choice; for example, tapping the fourth row
                // calls onDismiss(3).
                names.forEachIndexed { index, name ->
                    Text(
                        stringResource(name),
                        Modifier.fillMaxWidth().clickable { onDismiss(index) }.padding(vertical = 12.dp)
                    )
                }
            }
        },
        confirmButton = { TextButton(onClick = onSystemVolumeDialog) { Text(stringResource(R.string.shortcut_system_volume_dialog)) } },
        dismissButton = { TextButton(onClick = { onDismiss(null) }) { Text(stringResource(R.string.action_cancel)) } },
    )
}
