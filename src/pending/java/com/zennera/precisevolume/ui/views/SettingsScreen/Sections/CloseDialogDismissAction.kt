package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.MutableValueState

/**
 * Hides the close dialog; repeated calls leave it hidden.
 */
internal fun closeDialogDismissAction(showCloseDialog: MutableValueState<Boolean>) {
    showCloseDialog.value = false
}
