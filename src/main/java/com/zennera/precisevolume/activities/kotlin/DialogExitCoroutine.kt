/*
 * Suspends for animationDuration milliseconds, then finishes the activity; run needs a coroutine
 * to call it.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlinx.coroutines.delay

class DialogExitCoroutine(
    val animationDuration: Int,
    val activity: ActivatePresetDialogKotlin
) {

    suspend fun run() {
        delay(animationDuration.toLong())
        activity.finish()
    }

}
