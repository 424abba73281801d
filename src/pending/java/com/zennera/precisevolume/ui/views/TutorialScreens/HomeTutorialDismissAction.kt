package com.zennera.precisevolume.ui.views.TutorialScreens

import unnamed.Yt

/**
 * Forwards a call to [onDismissRequest].
 */
internal class HomeTutorialDismissAction(
    private val onDismissRequest: Yt,
) : Yt {
    /**
     * Always returns Unit; whatever onDismissRequest.a() returns is dropped.
     */
    override fun a(): Any? {
        onDismissRequest.a()
        return Unit
    }
}
