package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import unnamed.ActionCallback

/**
 * Forwards to onDismissRequest, the dismiss counterpart of ConfirmDismissCallback.
 */
internal class PickerDismissCallback(private val onDismissRequest: ActionCallback) : ActionCallback {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
