/*
 * Waits 750 ms, posts SharedAction 5 via AppScope, waits a second, then sets the shortcut loading
 * state to false.
 */
package com.zennera.precisevolume.util

import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.delay
import unnamed.SharedAction

suspend fun openBetterAudioDetection(sharedFunctionality: SharedFunctionality) {
    delay(750)

    AppScope.post(
        SharedAction(
            sharedFunctionality = sharedFunctionality, action = 5
        ))
    delay(1000)
    // This is skipped if cancelled during a delay.
    sharedFunctionality.shortcutState.setLoading(false)
}
