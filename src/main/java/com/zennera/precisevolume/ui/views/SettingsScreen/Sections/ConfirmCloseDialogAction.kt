/*
 * Passes dismiss a callback that hides the close dialog; dismiss decides when that callback runs.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.MutableValueState

internal fun confirmCloseDialogAction(dismiss: (() -> Unit) -> Unit, showCloseDialog: androidx.compose.runtime.MutableState<Boolean>) {
    dismiss { closeDialogDismissAction(showCloseDialog) }
}
