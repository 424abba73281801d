/*
 * Hides the close dialog by setting its shown flag to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.MutableValueState

internal fun closeDialogDismissAction(showCloseDialog: androidx.compose.runtime.MutableState<Boolean>) {
    showCloseDialog.value = false
}
