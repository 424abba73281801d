/*
 * Holds the pieces of the dialog that deletes an equalizer preset, each built from the three
 * values the constructor captures. The dismiss piece and the list piece both take a function from
 * the dialog. The dismiss piece passes that function a call on the view model's visibility flag,
 * while the list piece ignores it and works on the view model directly. A tap on a list row
 * deletes that preset by id and then sets two view model flags.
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
import unnamed.EqualizerPreset
import unnamed.appFontFamily

/**
 * The visible value is read only by lambda-4, which passes it back unchanged with the other two
 * values.
 */
class EqualizerDeleteListDialogParts(
    private val visible: Boolean,
    private val mainViewModel: MainViewModel,
    private val equalizerPresetData: List<EqualizerPreset>
) {

    // Closes the dialog
    val `lambda-1`: () -> Unit = {
        mainViewModel.equalizerDeleteListDialogVisible.h(false)
    }

    // Dismiss button; the dialog hands in the function that closes it
    val `lambda-2`: @Composable ((() -> Unit) -> Unit) -> Unit = { dismiss ->
        TextButton(
            onClick = {
                dismiss { mainViewModel.equalizerDeleteListDialogVisible.h(false) }
            },
            content = EqualizerDeleteListDialogContent.dismissButtonContent
        )
    }

    // List of presets; tapping one deletes it and closes the dialog
    val `lambda-3`: @Composable ((() -> Unit) -> Unit) -> Unit = { _ ->
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Rows are built by index over the list as given, so an empty list shows no rows and
            // the rows follow the list's order; presets with duplicate names still get separate
            // rows, each deleting its own id.
            items(equalizerPresetData.size) { index ->
                val current = equalizerPresetData[index]
                // Clipping before clickable keeps the tap ripple inside the row's shape.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(MaterialTheme.shapes.b)
                        .clickable {
                            // The delete runs first, with this row's captured preset id, and then
                            // both flags are set in the same tap: false goes to the visibility
                            // flag and true to the changed flag.
                            mainViewModel.deleteEqualizerPreset(current.id)
                            mainViewModel.equalizerDeleteListDialogVisible.h(false)
                            mainViewModel.equalizerPresetsChanged.h(true)
                        }
                ) {
                    // The name is the only thing each row shows; its padding gives 12 dp above and
                    // below and 8 dp at the start.
                    Text(
                        text = current.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 12.dp, bottom = 12.dp),
                        color = MaterialTheme.colorScheme.s,
                        fontSize = 18.sp,
                        fontFamily = appFontFamily
                    )
                }
            }
        }
    }

    // Draws the dialog again with the same arguments
    val `lambda-4`: @Composable () -> Unit = {
        EqualizerDeleteListDialog(visible, mainViewModel, equalizerPresetData)
    }

}
