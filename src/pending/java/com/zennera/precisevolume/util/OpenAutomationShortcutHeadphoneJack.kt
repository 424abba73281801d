/*
 * Waits 750 ms, posts SharedAction 2 via AppScope, waits a second, then sets the busy and
 * headphoneJack shortcut flags to false.
 */
package com.zennera.precisevolume.util

import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.delay
import unnamed.SharedAction

suspend fun openAutomationShortcutHeadphoneJack(sharedFunctionality: SharedFunctionality) {

    delay(750)

    AppScope.post(
        SharedAction(
        sharedFunctionality = sharedFunctionality, action = 2
    ))
    delay(1000)
    // Cancelling during either delay skips both resets.
    sharedFunctionality.shortcutState.setBusy(false)
    sharedFunctionality.shortcutState.headphoneJack.value = false
}
