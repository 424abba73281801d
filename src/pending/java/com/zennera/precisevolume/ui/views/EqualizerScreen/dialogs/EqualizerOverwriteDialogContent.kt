/*
 * Holds the visibility flag, preset name and both callbacks, all fixed at construction, and on
 * each invoke passes them unchanged to EqualizerOverwriteDialog.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.Composable

class EqualizerOverwriteDialogContent(
    private val visible: Boolean,
    private val name: String,
    private val onDismissRequest: () -> Unit,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke() {
        EqualizerOverwriteDialog(
            visible = visible,
            name = name,
            onDismissRequest = onDismissRequest,
            onConfirm = onConfirm
        )
    }
}
