/*
 * Draws the delete dialog's filled button, passing the supplied dismiss runner and
 * onDismissRequest into a click handler that is built again on every composition.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

/**
 * Holds only onDismissRequest, unlike the text button's class, which also receives onConfirm and
 * nameTemp.
 */
internal class EqualizerDeleteDialogKt_EqualizerDeleteDialog_3(
    private val onDismissRequest: () -> Unit,
) {
    
    @Composable
    operator fun invoke(it: (() -> Unit) -> Unit) {
        val runWithDismiss = it
        // Filled button whose click only dismisses the dialog; nothing here reaches onConfirm.
        Button(
            onClick = EqualizerDeleteDialogKt_EqualizerDeleteDialog_3_1_1(onDismissRequest, runWithDismiss),
            content = EqualizerDeleteDialogLambdas.lambda2
        )
    }
}
