/*
 * Draws a text button whose click runs a remembered ItemChosenDismissLambda. That lambda hands a
 * dismiss callback to the caller's `it` function.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class AlertDialogWithDismissContent(private val onDismissRequest: () -> Unit)  {

    @Composable
    operator fun invoke(
        it: (() -> Unit) -> Unit,
        content: @Composable RowScope.() -> Unit
    ) {
        TextButton(
            onClick = remember(it, onDismissRequest) {
                ItemChosenDismissLambda(
                    onDismissRequest = onDismissRequest, it = it
                )
            },
            content = content
        )}
}
