/*
 * Function object that forwards each invocation to the dismissal callback.
 */
package com.zennera.precisevolume.ui.general.dialogs

class BuyProErrorDialog2Dismiss(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onDismissRequest()
    }
}
