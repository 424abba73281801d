package com.zennera.precisevolume.ui.views.TutorialScreens

/**
 * Forwards a call to [onDismissRequest].
 */
internal class DialogDismissAction(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The callback's result is discarded, so this always returns Unit.
        onDismissRequest()
    }
}
