/*
 * Wraps the dismiss request; ConfirmAction passes it to its block before calling onConfirm.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

internal class DismissAfterConfirmAction(
    private val onDismissRequest: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onDismissRequest()
    }
}
