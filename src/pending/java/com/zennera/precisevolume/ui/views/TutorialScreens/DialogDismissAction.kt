package com.zennera.precisevolume.ui.views.TutorialScreens

import unnamed.Yt

/**
 * Forwards a call to [onDismissRequest].
 */
internal class DialogDismissAction(
    private val onDismissRequest: Yt,
) : Yt {
    override fun a(): Any? {
        // The callback's result is discarded, so this always returns Unit.
        onDismissRequest.a()
        return Unit
    }
}
