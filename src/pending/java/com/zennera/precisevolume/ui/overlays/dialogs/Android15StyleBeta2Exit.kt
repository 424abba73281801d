/*
 * Suspends for 300 milliseconds, then calls finish; if cancelled during the wait, finish never
 * runs.
 */
package com.zennera.precisevolume.ui.overlays.dialogs

import kotlinx.coroutines.delay
import unnamed.Action
import unnamed.Rr

suspend fun Rr.android15StyleBeta2Exit(finish: Action) {
    delay(300L)
    finish.invoke()
}
