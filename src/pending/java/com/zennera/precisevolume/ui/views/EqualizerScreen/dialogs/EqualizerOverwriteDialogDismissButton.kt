/*
 * Renders the overwrite dialog's dismiss button. Its only click action hands onDismissRequest to
 * the caller-supplied runAction.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.u
import androidx.compose.runtime.Composable

class EqualizerOverwriteDialogDismissButton(
    private val onDismissRequest: () -> Unit
) {
    @Composable
    operator fun invoke(
        runAction: (() -> Unit) -> Unit
    ) {
        u(
            onClick = {
                runAction {
                    onDismissRequest()
                }
            },
            content = EqualizerOverwriteDialogButtons.dismissContent
        )
    }
}
