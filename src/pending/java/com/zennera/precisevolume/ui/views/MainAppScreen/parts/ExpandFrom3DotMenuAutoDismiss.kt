/*
 * Waits speed milliseconds, then runs onDismissRequest unless cancelled while waiting.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlinx.coroutines.delay
import unnamed.Action

suspend fun dismissAfterDelay(speed: Int, onDismissRequest: Action) {
    delay(speed.toLong())
    onDismissRequest.run()
}
