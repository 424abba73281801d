/*
 * Captures the visibility flag and dismiss callback, then renders FirstStartMessage with them
 * whenever invoked as a composable.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.Composable

class firstStartMessageLambda3(private val visible: Boolean, private val onDismissRequest: () -> Unit) {
    @Composable
    operator fun invoke() {
        FirstStartMessage(visible = visible, onDismissRequest = onDismissRequest)
    }
}
