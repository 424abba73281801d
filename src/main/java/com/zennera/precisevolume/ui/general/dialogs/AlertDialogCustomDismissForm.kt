package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable

/**
 * AlertDialogCustom under the parameter names the first commit's profile list calls it with:
 * `dismiss` closes it, `onDismissButtonClick` runs when it is dismissed; `secondaryAction` only marks
 * a dialog whose confirm button starts a further step.
 */
@Composable
fun AlertDialogCustom(
    dismiss: () -> Unit,
    confirmButton: @Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit,
    dismissButton: (@Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable (dismissThen: (action: () -> Unit) -> Unit) -> Unit)? = null,
    secondaryAction: Boolean = false,
    onDismissButtonClick: (() -> Unit)? = null,
) {
    AlertDialogCustom(
        onDismissRequest = {
            onDismissButtonClick?.invoke()
            dismiss()
        },
        confirmButton = confirmButton,
        dismissButton = dismissButton,
        title = title,
        text = text,
    )
}
