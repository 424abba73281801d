/*
 * Holds a composable that takes a callback and shows the undo-disallowed message.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.Composable
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.BasicUndoDisallowedMessage

/**
 * Equalizer delete dialog
 */
internal object EqualizerDeleteDialogLambda3 {
    /**
     * The callback argument is ignored, and the message renders the same whatever is passed.
     */
    val lambda: @Composable (() -> Unit) -> Unit = @Composable { _ -> BasicUndoDisallowedMessage() }
}
