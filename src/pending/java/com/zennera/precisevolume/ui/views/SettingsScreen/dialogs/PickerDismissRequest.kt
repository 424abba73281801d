package com.zennera.precisevolume.ui.views.SettingsScreen.dialogs

import unnamed.ActionCallback
import unnamed.DialogScope

internal class PickerDismissRequest(
    private val onDismissRequest: ActionCallback,
    private val it: DialogScope
) : ActionCallback {
    /**
     * Only passes the wrapped callback to the scope. It confirms nothing and reads no input.
     */
    override fun invoke() {
        it.invoke(
            PickerDismissCallback(
                onDismissRequest = onDismissRequest
            )
        )
    }
}
