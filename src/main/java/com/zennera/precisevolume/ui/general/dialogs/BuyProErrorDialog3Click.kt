/*
 * On click, passes content a callback that dismisses the dialog, right away and with no delay.
 */
package com.zennera.precisevolume.ui.general.dialogs

class BuyProErrorDialog3Click(
    private val content: (() -> Unit) -> Unit,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        content(BuyProErrorDialog3Dismiss(onDismissRequest))
    }
}
