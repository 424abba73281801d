/*
 * Copies anyEnabledRaw into anyEnabled, and writes only when the two differ, so an equal value is
 * never reassigned.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.StateDelegate

suspend fun syncAnyEnabled(anyEnabled: StateDelegate<Boolean>, anyEnabledRaw: Boolean) {
    if (anyEnabledRaw != anyEnabled.value) {
        anyEnabled.value = anyEnabledRaw
    }
}
