/*
 * Waits a fixed 350 ms, then invokes the dismiss callback.
 */
package com.zennera.precisevolume.ui.general.dialogs

import kotlinx.coroutines.delay

internal suspend fun closeAfterDelay(onDismissRequest: () -> Unit) {
    delay(350)
    onDismissRequest.invoke()
}
