/*
 * Draws a dialog title in a padded Box whose horizontal alignment in the enclosing column depends
 * on whether an icon exists. The icon lambda is only tested for null and is never invoked here.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class AlertDialogContentCustomTitleLambda(
    private val thisColumn: ColumnScope,
    private val titlePadding: PaddingValues,
    private val icon: (@Composable () -> Unit)?,
    private val title: @Composable (() -> Unit)
) {

    @Composable
    fun invoke() {
        Box(
            modifier = with(thisColumn) {
                // Padding is applied before alignment, so the padded box is placed as a whole; for
                // example, a dialog with an icon gets a centered title.
                Modifier.padding(titlePadding).align(
                    if (icon == null) {
                        // Align title to the start if no icon present
                        Alignment.Start
                    } else {
                        // Align title to the center if icon present
                        Alignment.CenterHorizontally
                    }
                )
            }
        ) {
            title()
        }
    }
}
