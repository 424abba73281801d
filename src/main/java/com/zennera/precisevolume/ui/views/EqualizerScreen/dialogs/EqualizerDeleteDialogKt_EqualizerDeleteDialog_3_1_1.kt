/*
 * Click handler that only closes the dialog. It hands a dismiss action to runWithDismiss and never
 * reports a name.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

internal class EqualizerDeleteDialogKt_EqualizerDeleteDialog_3_1_1(
    private val onDismissRequest: () -> Unit,
    private val runWithDismiss: (() -> Unit) -> Unit,
) : Function0<Unit> {
    
    override operator fun invoke() {
        runWithDismiss(EqualizerDeleteDialogKt_EqualizerDeleteDialog_3_1_1_1(onDismissRequest))
    }
}
