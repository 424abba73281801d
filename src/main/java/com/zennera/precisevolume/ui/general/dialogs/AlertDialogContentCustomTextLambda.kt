/*
 * Draws a dialog's text slot in a Box that is padded and start-aligned inside the column whose
 * scope it holds.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class AlertDialogContentCustomTextLambda(
    private val thisColumn: ColumnScope,
    private val textPadding: PaddingValues,
    private val text: @Composable (() -> Unit)
) {

    @Composable
    fun invoke() {
        Box(
            modifier = with(thisColumn) {
                // weight with fill = false lets the text take at most the height left after the
                // unweighted children are measured, without stretching it to fill that space.
                Modifier
                    .weight(
                        weight = 1f,
                        fill = false
                    )
                    .padding(textPadding).align(Alignment.Start)
            }
        ) {
            text()
        }
    }
}
