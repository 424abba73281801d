package com.zennera.precisevolume.activities.kotlin

import kotlinx.coroutines.delay

/**
 * Second try re-reads onResumeCallback, so a callback assigned after the first try still runs.
 */
suspend fun delayedFocusCallback() {
    delay(200)
    try {
        MainActivityKotlin.Companion.onResumeCallback?.invoke()
    } catch (exception: Exception) {
        // Failures of the callback are ignored
    }
    delay(800)
    try {
        MainActivityKotlin.Companion.onResumeCallback?.invoke()
    } catch (exception: Exception) {
        // Failures of the callback are ignored
    }
}
