package com.zennera.precisevolume.ui.views.TutorialScreens

import unnamed.DialogScope
import unnamed.dismiss

/**
 * Click action of the tutorial dialog's button: hands a callback that
 * runs [onDismissRequest] to [dialogScope].
 */
internal class HomeTutorialDialogAction(
    private val onDismissRequest: () -> Unit,
    private val dialogScope: DialogScope,
) : () -> Unit {
    override fun invoke() {
        // Each click builds a new DialogDismissAction that wraps the same onDismissRequest.
        dialogScope.dismiss(DialogDismissAction(onDismissRequest))
    }
}
