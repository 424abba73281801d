/*
 * Renders the overwrite dialog's confirm button. A click passes the dismiss callback to the
 * caller-supplied runAction and then calls onConfirm.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.d
import androidx.compose.runtime.Composable

class EqualizerOverwriteDialogConfirmButton(
    private val onDismissRequest: () -> Unit,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke(
        runAction: (() -> Unit) -> Unit
    ) {
        d(
            onClick = {
                // Hands the dismissal to the dialog, then confirms right away
                runAction {
                    onDismissRequest()
                }
                onConfirm()
            },
            content = EqualizerOverwriteDialogButtons.confirmContent
        )
    }
}
