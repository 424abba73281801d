/*
 * Suspends for 300 milliseconds, then invokes the supplied finish callback.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import kotlinx.coroutines.delay

suspend fun android15Exit(finish: () -> Unit) {
    delay(300)
    finish()
}
