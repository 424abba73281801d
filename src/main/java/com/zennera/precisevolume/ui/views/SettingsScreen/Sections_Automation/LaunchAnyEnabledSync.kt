/*
 * Starts syncAnyEnabled in the given scope and returns at once, without waiting for the sync to
 * finish.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.StateDelegate

fun launchAnyEnabledSync(
    scope: CoroutineScope,
    anyEnabledRaw: Boolean,
    anyEnabled: StateDelegate<Boolean>
) {
    scope.launch {
        syncAnyEnabled(anyEnabled, anyEnabledRaw)
    }
}
