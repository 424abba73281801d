/*
 * Wraps onDismissRequest as a no-argument function object that forwards each call to it.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

internal class EqualizerDeleteDialogKt_EqualizerDeleteDialog_1_1(
    private val onDismissRequest: () -> Unit,
) : Function0<Unit> {
    
    override operator fun invoke() {
        onDismissRequest()
    }
}
