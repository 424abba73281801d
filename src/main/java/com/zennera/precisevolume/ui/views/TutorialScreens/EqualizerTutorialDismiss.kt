/*
 * Wraps onDismissRequest in a lambda that calls it when invoked.
 */
package com.zennera.precisevolume.ui.views.TutorialScreens

internal fun EqualizerTutorialDismiss(onDismissRequest: () -> Unit): () -> Unit = {
    onDismissRequest()
}
