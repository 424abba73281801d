/*
 * Waits the given number of milliseconds, then calls the dismissal callback.
 */
package com.zennera.precisevolume.ui.general.dialogs

suspend fun alertDialogCustomClose(
    duration: Int, onDismissRequest: () -> Unit
) {
    kotlinx.coroutines.delay(duration.toLong())
    onDismissRequest()
}
