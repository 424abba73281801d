/*
 * Once an import is flagged as finished, shows a short toast chosen by the success flag, then
 * starts the animated dismissal.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState

/**
 * Shows a toast message after an import operation and dismisses the overlay.
 */
internal fun showImportResultToast(
    context: Context,
    pendingDismiss: MutableState<Boolean>,
    wasSuccessful: MutableState<Boolean>,
    importSuccessful: String,
    importFailed: String,
    dismissWithAnimation: (() -> Unit) -> Unit,
    onDismissRequest: () -> Unit
) {
    // Does nothing while pendingDismiss is false, so no toast appears before the import finishes.
    if (pendingDismiss.value) {
        val message = if (wasSuccessful.value) importSuccessful else importFailed
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        // onDismissRequest is handed to dismissWithAnimation as its callback rather than called
        // here directly.
        dismissWithAnimation { onDismissRequest() }
    }
}
