package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import unnamed.ActionCallback

/**
 * Wraps onDismissRequest for the scope call made before onConfirm runs.
 */
internal class ConfirmDismissCallback(private val onDismissRequest: ActionCallback) : ActionCallback {
    override fun invoke() {
        onDismissRequest.invoke()
    }
}
