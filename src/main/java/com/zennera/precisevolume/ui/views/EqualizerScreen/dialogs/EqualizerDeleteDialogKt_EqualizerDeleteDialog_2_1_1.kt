/*
 * Click handler for the delete dialog's confirm button: it passes a dismiss action to
 * runWithDismiss, then passes the stored name to onConfirm.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

internal class EqualizerDeleteDialogKt_EqualizerDeleteDialog_2_1_1(
    private val runWithDismiss: (() -> Unit) -> Unit,
    private val onConfirm: (String) -> Unit,
    private val nameTemp: String,
    private val onDismissRequest: () -> Unit,
) : Function0<Unit> {
    
    // Dismisses the dialog, then reports the confirmed name
    override operator fun invoke() {
        // runWithDismiss is called before onConfirm, so the dismiss step begins first. Whether it
        // also completes first depends on runWithDismiss.
        runWithDismiss(EqualizerDeleteDialogKt_EqualizerDeleteDialog_2_1_1_1(onDismissRequest))
        // nameTemp was captured at construction, so this reports that value, not one read when the
        // button is clicked.
        onConfirm(nameTemp)
    }
}
