package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import unnamed.ActionCallback

// Dialog callback
internal class DialogDismissCallback(private val onDismissRequest: ActionCallback) : ActionCallback {
    /**
     * Forwards to onDismissRequest unchanged and holds no state of its own.
     */
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
