/*
 * Shows the warning that overwriting a preset cannot be undone: the text is read from
 * eq_preset_cannot_undo_overwrite_content through the current Context and passed to
 * BasicUndoDisallowedMessage for display.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.BasicUndoDisallowedMessage

object EqualizerOverwriteDialogLambda3 {
    @Composable
    operator fun invoke(onDismiss: Any?) {
        val messageString = LocalContext.current
            .getString(R.string.eq_preset_cannot_undo_overwrite_content)
        BasicUndoDisallowedMessage(messageString)
    }
}
