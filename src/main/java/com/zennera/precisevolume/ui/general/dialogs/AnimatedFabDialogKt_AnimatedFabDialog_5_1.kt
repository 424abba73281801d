/*
 * Suspends for the given number of milliseconds, then invokes the dismiss callback.
 */
package com.zennera.precisevolume.ui.general.dialogs

import kotlinx.coroutines.delay

internal suspend fun dismissAfterDuration(endDuration: Int, onDismissRequest: () -> Unit) {
    delay(endDuration.toLong())
    onDismissRequest()
}
