/*
 * Renders the dialog's dismiss text button, whose click runs onDismissRequest through dialogScope.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun SliderInputDialogDismissButton(
    dialogScope: (() -> Unit) -> Unit,
    onDismissRequest: () -> Unit
) {

    // Remembered so the click lambda is rebuilt only when dialogScope or onDismissRequest changes.
    val onDismissClick = remember(dialogScope, onDismissRequest) {
        {
            dialogScope {
                onDismissRequest()
            }
        }
    }

    TextButton(
        onClick = onDismissClick
    ) {
    }
}
