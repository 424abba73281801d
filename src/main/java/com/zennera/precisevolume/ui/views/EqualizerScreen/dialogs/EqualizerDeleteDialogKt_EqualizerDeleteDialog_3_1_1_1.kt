/*
 * Forwards each call to onDismissRequest. The dismiss-only click handler passes this object to
 * runWithDismiss.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

internal class EqualizerDeleteDialogKt_EqualizerDeleteDialog_3_1_1_1(
    private val onDismissRequest: () -> Unit,
) : Function0<Unit> {
    
    override operator fun invoke() {
        onDismissRequest()
    }
}
