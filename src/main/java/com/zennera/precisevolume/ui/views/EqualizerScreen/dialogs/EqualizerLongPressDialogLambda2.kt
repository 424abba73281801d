/*
 * Supplies an empty composable slot for the long-press dialog, so calling it adds nothing to the
 * composition.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.runtime.Composable

object EqualizerLongPressDialogLambda2 {
    @Composable
    operator fun invoke(onDismiss: Any?) {
        // Intentionally renders nothing.
    }
}
