/*
 * Suspends for five seconds, then sets the given justCreated state to false, which ends its
 * just-created window.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.delay
import unnamed.StateDelegate

suspend fun clearJustCreatedAfterDelay(justCreated: StateDelegate<Boolean>) {
    delay(5000)
    justCreated.value = false
}
