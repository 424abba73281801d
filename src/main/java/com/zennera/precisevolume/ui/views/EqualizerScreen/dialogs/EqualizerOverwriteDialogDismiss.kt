/*
 * Wraps a dismiss callback as a plain function object, forwarding each call unchanged.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

class EqualizerOverwriteDialogDismiss(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
