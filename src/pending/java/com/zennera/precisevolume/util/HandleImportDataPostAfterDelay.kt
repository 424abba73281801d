/*
 * Waits 250 ms, then posts a SharedAction with action 0 through AppScope, and cancelling during
 * the wait posts nothing.
 */
package com.zennera.precisevolume.util

import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.delay
import unnamed.SharedAction

internal suspend fun handleImportDataPostAfterDelay(sharedFunctionality: SharedFunctionality) {
    delay(250)
    AppScope.post(SharedAction(sharedFunctionality = sharedFunctionality, action = 0))
}
