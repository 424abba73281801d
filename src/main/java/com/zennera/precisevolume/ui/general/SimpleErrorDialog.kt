package com.zennera.precisevolume.ui.general

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom

/**
 * An alert with a title and up to two buttons; a null button text leaves that button out. The
 * dialog background comes from the custom palette. The source form of
 * GeneralComposablesKt.simpleErrorDialog; message and resources are taken but not shown.
 */
@Composable
fun simpleErrorDialog(
    title: String,
    message: String?,
    resources: Resources,
    confirmAction: () -> Unit,
    dismissAction: () -> Unit,
    onDismissRequest: () -> Unit,
    confirmText: String?,
    dismissText: String?,
) {
    val dismissHandler = remember(onDismissRequest) { DismissRequestAction(onDismissRequest) }
    AlertDialogCustom(
        onDismissRequest = dismissHandler,
        confirmButton = SimpleErrorDialogConfirmButton(confirmText, confirmAction),
        dismissButton = SimpleErrorDialogDismissButton(dismissText, dismissAction),
        title = SimpleErrorDialogTitle(title),
        containerColor = LocalCustomColorsPalette.current.dialogBackgroundColor,
    )
}
