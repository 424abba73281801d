/*
 * Shows a pick list of equalizer presets while the caller's visible flag is true, letting the user
 * choose one entry from equalizerPresetData. State is shared through MainViewModel: dismissing,
 * cancelling or picking clears renameListDialogVisibleState, and a pick also passes the preset's
 * uuid to updateQuery and sets isSelected.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.viewmodels.MainViewModel

@Composable
fun EqualizerRenameListDialog(
    visible: Boolean,
    mainViewModel: MainViewModel,
    equalizerPresetData: List<EqualizerPresetData>,
) {
    // When visible is false the dialog and its list are not composed at all, so flipping the view
    // model flag is what removes it.
    if (visible) {
        AnimatedAlertDialog(
            onDismissRequest = {
                mainViewModel.renameListDialogVisibleState.value = false
            },
            confirmButton = {
                TextButton(onClick = {
                    // Hands the hiding of the dialog to the dialog's own dismiss callback
                    it {
                        // Only the visibility flag is cleared on cancel; updateQuery and
                        // isSelected stay untouched, unlike a row tap.
                        mainViewModel.renameListDialogVisibleState.value = false
                    }
                }) {
                    // The label comes from the platform's android.R resources, so it follows the
                    // device language without an app string.
                    Text(text = stringResource(id = android.R.string.cancel))
                }
            },
            text = {
                LazyColumn(modifier = Modifier.fillMaxWidth(1f)) {
                    // One row is built per preset by index; an empty list leaves the column empty,
                    // so cancel or dismiss is the only way out.
                    items(equalizerPresetData.size) { index ->
                        val current = equalizerPresetData[index]
                        val alignment = Alignment.CenterStart
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .clip(MaterialTheme.shapes.small)
                                .clickable {
                                    // The preset is passed to the view model by uuid, not name, so
                                    // two presets with the same name stay distinct.
                                    mainViewModel.updateQuery(current.uuid)
                                    mainViewModel.renameListDialogVisibleState.value = false
                                    mainViewModel.isSelected.value = true
                                },
                            contentAlignment = alignment,
                        ) {
                            // The padding sits on the Text inside the clickable Box, so the padded
                            // area is part of the tap target.
                            Text(
                                text = current.name,
                                modifier = Modifier
                                    .fillMaxWidth(1f)
                                    .padding(start = 8.dp, top = 12.dp, bottom = 12.dp),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 18.sp,
                                fontFamily = AppFontFamily,
                            )
                        }
                    }
                }
            },
        )
    }
}
