/*
 * Holds a composable that accepts a callback and draws nothing.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.Composable

/**
 * Equalizer delete list dialog.
 */
internal object EqualizerDeleteListDialogLambda1 {
    /**
     * Both the parameter and the body are empty, so no UI is emitted.
     */
    val lambda: @Composable (() -> Unit) -> Unit = @Composable { _ -> }
}
