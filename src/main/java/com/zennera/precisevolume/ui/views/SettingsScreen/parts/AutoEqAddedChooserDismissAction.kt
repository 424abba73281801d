package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import unnamed.ActionCallback

/**
 * Only forwards to onDismissRequest and adds no behaviour of its own.
 */
internal class AutoEqAddedChooserDismissAction(
    private val onDismissRequest: ActionCallback,
) : ActionCallback {
    override operator fun invoke() {
        onDismissRequest()
    }
}
