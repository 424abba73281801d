/*
 * Shows a dialog listing the given equalizer presets by name and reports the id of whichever one
 * the user taps through onClicked. Dismissing the dialog and pressing Cancel both call
 * mainViewModel.isPreviewing.h(false), while tapping a preset only forwards its id.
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.EqualizerPresetData
import unnamed.appFontFamily

@Composable
fun EqualizerDuplicateListDialog(
    visible: Boolean,
    mainViewModel: MainViewModel,
    equalizerPresetData: List<EqualizerPresetData>,
    onClicked: (String) -> Unit
) {
    // Both dismiss paths pass false to the same isPreviewing.h call, so backing out always leaves
    // it in that state.
    AnimatedDialog(
        visible = visible,
        onDismissRequest = {
            mainViewModel.isPreviewing.h(false)
        },
        dismissButton = {
            // the slot's argument closes the dialog and then runs the given callback
            TextButton(
                onClick = {
                    it {
                        mainViewModel.isPreviewing.h(false)
                    }
                }
            ) {
                Text(text = "Cancel")
            }
        },
        content = {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Rows are built by index over the list, so an empty list shows no rows and leaves
                // only the Cancel button.
                items(equalizerPresetData.size) { index ->
                    val current = equalizerPresetData[index]
                    // The clip comes before clickable, so the press ripple is bounded by the small
                    // shape's corners.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(MaterialTheme.shapes.small)
                            .clickable {
                                // Only the id is passed on; this tap neither calls isPreviewing.h
                                // nor closes the dialog itself.
                                onClicked(current.id)
                            }
                    ) {
                        Text(
                            text = current.name,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 8.dp, top = 12.dp, bottom = 12.dp
                                ),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontSize = 18.sp,
                            fontFamily = appFontFamily
                        )
                    }
                }
            }
        }
    )
}
