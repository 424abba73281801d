package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ActionCallback
import unnamed.DialogScope

internal class AutoEqAddedChooserCancelAction(
    private val dialogScope: DialogScope,
    private val onDismissRequest: ActionCallback,
) : ActionCallback {
    override operator fun invoke() {
        // Passed to dialogScope, so cancelling never calls onFileSelected or dismisses directly.
        dialogScope(
            AutoEqAddedChooserCancelDismissAction(onDismissRequest = onDismissRequest),
        )
    }
}
