package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ActionCallback
import unnamed.DialogScope

internal class AutoEqAddedChooserSelectEmptyAction(
    private val onFileSelected: DialogScope,
    private val onDismissRequest: ActionCallback,
) : ActionCallback {
    override operator fun invoke() {
        // Reports an empty selection first, then always dismisses; keep this order.
        onFileSelected("")
        onDismissRequest()
    }
}
