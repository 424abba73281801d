/*
 * Shows a confirmation dialog, while visible is true, asking whether to overwrite the given
 * preset, with one checkbox row per entry of the volume types string array. Ticked rows are kept
 * as array indices in a list remembered inside the visible branch. The confirm button requests
 * dismissal and then passes that list to onConfirmed. The cancel button and outside dismissal only
 * request dismissal.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.VolumePresetData
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import unnamed.primaryFontFamily
import unnamed.secondaryFontFamily

@Composable
fun EditCreatePresetOverwriteDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    currentlySelectedVolumePresetData: VolumePresetData,
    onConfirmed: (MutableList<Int>) -> Unit
) {
    // Because the remembered list lives inside this branch, hiding the dialog drops it from
    // composition, so the selection starts empty each time the dialog reappears.
    if (visible) {
        // Indices are stored in the order they were ticked, so ticking rows 2 then 0 gives [2, 0].
        // An index is only added when absent, so the list never holds duplicates.
        val checkedSections = remember { mutableStateListOf<Int>() }

        // The button slots receive a function that closes the dialog and then runs the given callback
        AlertDialogCustom(
            onDismissRequest = { onDismissRequest() },
            confirmButton = {
                Row {
                    // onConfirmed receives the same state list this dialog mutates, not a copy,
                    // and it runs after the dismissal request. An empty list is passed unchanged
                    // if nothing was ticked.
                    Button(
                        onClick = {
                            it { onDismissRequest() }
                            onConfirmed(checkedSections)
                        },
                    ) { OverwriteButtonLambda().run { Content() } }
                }
            },

            dismissButton = {
                TextButton(
                    onClick = { it { onDismissRequest() } }
                ) { CancelButtonLambda().run { Content() } }
            },

            title = {
                Text(
                    fontSize = 20.sp,
                    text = "Overwrite ${currentlySelectedVolumePresetData.name}?",
                    fontFamily = primaryFontFamily,
                )
            },

            text = {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Each stored index is a position in this array, so reordering the array
                        // resource changes which volume type an index means.
                        val volumeTypesArray = stringArrayResource(id = R.array.all_volume_types_array)
                        LazyColumn {
                            items(volumeTypesArray.size) { index ->
                                val interactionSource = remember { MutableInteractionSource() }
                                // The row and its checkbox share one interaction source, so
                                // pressing either one shows the same press indication.
                                Row (
                                    Modifier
                                        .clip(MaterialTheme.shapes.small)
                                        .fillMaxWidth()
                                        .clickable(
                                            interactionSource = interactionSource,
                                            indication = LocalIndication.current
                                        ) {
                                            // remove takes the Int as an element here, not a
                                            // position, so it deletes the stored index value. For
                                            // example, with [3, 1], tapping row 1 leaves [3].
                                            if (checkedSections.contains(index)) {
                                                checkedSections.remove(index)
                                            } else {
                                                checkedSections.add(index)
                                            }
                                        },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The checkbox ignores the boolean passed to onCheckedChange
                                    // and toggles against the list, exactly like the row click.
                                    // Both paths therefore always agree with the checked state
                                    // read from checkedSections.
                                    Checkbox(
                                        checked = checkedSections.contains(index),
                                        onCheckedChange = {
                                            if (checkedSections.contains(index)) {
                                                checkedSections.remove(index)
                                            } else {
                                                checkedSections.add(index)
                                            }
                                        },
                                        modifier = Modifier,
                                        interactionSource = interactionSource
                                    )
                                    // The label fills the rest of the row, so a tap anywhere
                                    // across the width reaches the row's clickable toggle.
                                    Text(
                                        fontSize = 18.sp,
                                        text = volumeTypesArray[index],
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 8.dp),
                                        fontFamily = secondaryFontFamily,
                                    )
                                }
                            }
                        }
                    }
                }
            },
            containerColor = LocalCustomColorsPalette.current.dialogColor
        )
    }
}
