package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ActionCallback

internal class AutoEqAddedChooserProfileDismissAction(
    private val onDismissRequest: ActionCallback,
) : ActionCallback {
    override operator fun invoke() {
        // Handed to dialogScope by a profile click; it only dismisses.
        onDismissRequest()
    }
}
