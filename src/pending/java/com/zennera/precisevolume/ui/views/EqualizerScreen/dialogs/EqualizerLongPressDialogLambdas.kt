/*
 * Holds the pieces of a long-press equalizer dialog as stored lambda values: a title showing a
 * name, a button, and a list of entries whose click reports the entry's index. Both the button and
 * the list pass the dismissal to a caller-supplied close function as a callback instead of calling
 * onDismissRequest directly. recomposeDialog rebuilds EqualizerLongPressDialog from the same four
 * arguments.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AppFonts

/**
 * Each lambda is stored in a val of a singleton object, so it is created once and the same
 * instance is reused by every caller.
 */
object EqualizerLongPressDialogParts {
    // Recomposes the dialog with the same arguments.
    val recomposeDialog: @Composable (Boolean, String, (Int) -> Unit, () -> Unit) -> Unit =
        { visible: Boolean, name: String, onItemClicked: (Int) -> Unit, onDismissRequest: () -> Unit ->
            EqualizerLongPressDialog(
                visible = visible,
                name = name,
                onItemClicked = onItemClicked,
                onDismissRequest = onDismissRequest
            )
        }

    // Forwards a dismiss request to the caller.
    val dismissRequest: (() -> Unit) -> () -> Unit =
        { onDismissRequest: () -> Unit ->
            { onDismissRequest() }
        }

    // Button that closes the dialog and then dismisses it.
    val confirmButton: @Composable (() -> Unit, (() -> Unit) -> Unit) -> Unit =
        { onDismissRequest: () -> Unit, close: (() -> Unit) -> Unit ->
            TextButton(
                onClick = { close { onDismissRequest() } },
                content = EqualizerLongPressDialogSingletons.dismissButtonContent
            )
        }

    // Dialog title showing the given name.
    val title: @Composable (String) -> Unit =
        { name: String ->
            Text(name, fontFamily = AppFonts.titleFont)
        }

    // List of entries; clicking one reports its index, then closes and dismisses the dialog.
    val itemsList: @Composable (Array<String?>?, (Int) -> Unit, () -> Unit, Array<String?>, (() -> Unit) -> Unit) -> Unit =
        { itemsArray: Array<String?>?, onItemClicked: (Int) -> Unit, onDismissRequest: () -> Unit, array: Array<String?>, close: (() -> Unit) -> Unit ->
            LazyColumn(Modifier.fillMaxWidth()) {
                // The row count comes from itemsArray, but the text comes from array. So
                // itemsArray must be non-null, and array must have at least that many entries,
                // each non-null at the shown indices, or the !! or the indexing throws.
                items(itemsArray!!.size) { index ->
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .clip(MaterialTheme.shapes.small)
                            .clickable {
                                // The index is reported before closing starts, so the caller sees
                                // the selection even if close delays or animates the dismissal.
                                onItemClicked(index)
                                // When onDismissRequest actually runs is decided by close, which
                                // receives it as a callback.
                                close { onDismissRequest() }
                            }
                    ) {
                        // The padding is 12dp on the start, top and bottom and 0 on the end, so
                        // the left-aligned text can run to the row's right edge.
                        Text(
                            array[index]!!,
                            Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterStart)
                                .padding(12.dp, 12.dp, 0.dp, 12.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 18.sp,
                            fontFamily = AppFonts.bodyFont
                        )
                    }
                }
            }
        }
}
