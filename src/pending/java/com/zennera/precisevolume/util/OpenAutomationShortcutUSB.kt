/*
 * Waits 750 ms, posts SharedAction 4 via AppScope, waits a second, then sets the busy and usb
 * shortcut flags to false.
 */
package com.zennera.precisevolume.util

import com.zennera.precisevolume.AppScope
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.delay
import unnamed.SharedAction

suspend fun openAutomationShortcutUSB(sharedFunctionality: SharedFunctionality) {

    delay(750)

    AppScope.post(
        SharedAction(
        sharedFunctionality = sharedFunctionality, action = 4
    ))
    delay(1000)
    // Cancelling during either delay skips both resets.
    sharedFunctionality.shortcutState.setBusy(false)
    sharedFunctionality.shortcutState.usb.value = false
}
