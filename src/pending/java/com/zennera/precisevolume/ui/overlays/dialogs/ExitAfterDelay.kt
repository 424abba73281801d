/*
 * Suspends for 300 milliseconds before running the given finish function.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import kotlinx.coroutines.delay

suspend fun exitAfterDelay(finish: Function0<Any?>) {
    delay(300L)
    finish.run()
}
