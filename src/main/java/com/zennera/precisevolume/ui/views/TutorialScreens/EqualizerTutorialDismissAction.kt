package com.zennera.precisevolume.ui.views.TutorialScreens

// Runs once the dialog has been dismissed.
internal fun EqualizerTutorialDismissAction(onDismissRequest: () -> Unit): () -> Unit = {
    onDismissRequest()
}
