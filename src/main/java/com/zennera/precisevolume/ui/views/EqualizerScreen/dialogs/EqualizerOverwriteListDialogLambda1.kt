/*
 * Supplies an empty composable slot for the overwrite list dialog, so calling it adds nothing to
 * the composition.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.Composable

object EqualizerOverwriteListDialogLambda1 {
    @Composable
    operator fun invoke(onDismiss: Any?) {
        // Intentionally renders nothing.
    }
}
