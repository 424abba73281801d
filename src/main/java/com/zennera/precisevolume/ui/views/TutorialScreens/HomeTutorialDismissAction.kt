package com.zennera.precisevolume.ui.views.TutorialScreens

/**
 * Forwards a call to [onDismissRequest].
 */
internal class HomeTutorialDismissAction(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    /**
     * Always returns Unit; whatever onDismissRequest() returns is dropped.
     */
    override fun invoke() {
        onDismissRequest()
    }
}
