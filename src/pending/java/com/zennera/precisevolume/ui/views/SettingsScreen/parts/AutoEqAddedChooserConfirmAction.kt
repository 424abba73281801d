package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ActionCallback
import unnamed.DialogScope

internal class AutoEqAddedChooserConfirmAction(
    private val dialogScope: DialogScope,
    private val onFileSelected: DialogScope,
    private val onDismissRequest: ActionCallback,
) : ActionCallback {
    override operator fun invoke() {
        // Hands the empty-selection action to dialogScope instead of running it, so dialogScope
        // decides when it runs.
        dialogScope(
            AutoEqAddedChooserSelectEmptyAction(
                onFileSelected = onFileSelected,
                onDismissRequest = onDismissRequest,
            ),
        )
    }
}
