/*
 * Wraps the dismissal callback as a function object that forwards each call.
 */
package com.zennera.precisevolume.ui.general.dialogs

class BuyProErrorDialogDismiss(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onDismissRequest()
    }
}
