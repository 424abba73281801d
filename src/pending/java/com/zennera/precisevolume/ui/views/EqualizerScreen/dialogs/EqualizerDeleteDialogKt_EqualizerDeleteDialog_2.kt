/*
 * Builds the delete dialog's confirm button. It takes runWithDismiss on each call and wires the
 * click to a handler that dismisses, then reports nameTemp.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

internal class EqualizerDeleteDialogKt_EqualizerDeleteDialog_2(
    private val onDismissRequest: () -> Unit,
    private val onConfirm: (String) -> Unit,
    private val nameTemp: String,
) {
    
    @Composable
    operator fun invoke(it: (() -> Unit) -> Unit) {
        val runWithDismiss = it
        // A new click handler is built on each call, so it captures this call's runWithDismiss
        // together with the stored callbacks and name.
        TextButton(
            onClick = EqualizerDeleteDialogKt_EqualizerDeleteDialog_2_1_1(runWithDismiss, onConfirm, nameTemp, onDismissRequest),
            content = EqualizerDeleteDialogLambdas.lambda1
        )
    }
}
