/*
 * Function object that calls the dismissal callback each time it is invoked.
 */
package com.zennera.precisevolume.ui.general.dialogs

class BuyProErrorDialog3Dismiss(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onDismissRequest()
    }
}
