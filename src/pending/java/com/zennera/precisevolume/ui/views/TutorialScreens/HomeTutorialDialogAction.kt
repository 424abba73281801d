package com.zennera.precisevolume.ui.views.TutorialScreens

import unnamed.Yt
import unnamed.Zt

/**
 * Click action of the tutorial dialog's button: hands a callback that
 * runs [onDismissRequest] to [dialogScope].
 */
internal class HomeTutorialDialogAction(
    private val onDismissRequest: Yt,
    private val dialogScope: Zt,
) : Yt {
    override fun a(): Any? {
        // Each click builds a new DialogDismissAction that wraps the same onDismissRequest.
        dialogScope.g(DialogDismissAction(onDismissRequest))
        return Unit
    }
}
