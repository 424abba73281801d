/*
 * Draws a dialog icon inside a Box padded by iconPadding and centered horizontally in the column
 * whose scope it holds.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class AlertDialogContentCustomIconLambda(
    private val thisColumn: ColumnScope,
    private val iconPadding: PaddingValues,
    private val icon: @Composable (() -> Unit)
) {

    @Composable
    fun invoke() {
        Box(
            modifier = with(thisColumn) {
                // Padding comes before align, so the padded box as a whole is centered, and align
                // is reachable only through the ColumnScope receiver.
                Modifier.padding(iconPadding).align(Alignment.CenterHorizontally)
            }
        ) {
            icon()
        }
    }
}
