package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ActionCallback

internal class AutoEqAddedChooserCancelDismissAction(
    private val onDismissRequest: ActionCallback,
) : ActionCallback {
    override operator fun invoke() {
        // Only dismisses; unlike the confirm path, nothing reaches onFileSelected.
        onDismissRequest()
    }
}
