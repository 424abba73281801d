/*
 * After 500 ms, passes content a callback that dismisses the dialog.
 */
package com.zennera.precisevolume.ui.general.dialogs

suspend fun buyProErrorDialog2Delay(
    content: (() -> Unit) -> Unit,
    onDismissRequest: () -> Unit
) {
    kotlinx.coroutines.delay(500)
    content(BuyProErrorDialog2Dismiss(onDismissRequest))
}
