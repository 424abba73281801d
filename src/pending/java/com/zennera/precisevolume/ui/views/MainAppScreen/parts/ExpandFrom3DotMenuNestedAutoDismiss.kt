/*
 * After speed milliseconds runs onDismissRequest; zero or negative speed runs it at once.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlinx.coroutines.delay
import unnamed.Action

suspend fun dismissAfterDelayNested(speed: Int, onDismissRequest: Action) {
    delay(speed.toLong())
    onDismissRequest.run()
}
