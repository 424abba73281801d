/*
 * No-argument callback that sets the showingDayNightSwitcherDialog flag to true.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.runtime.MutableState

internal class Android16_DialogStyleOptions31(
    private val showingDayNightSwitcherDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Android16_DialogStyleOptions111 clears this same flag again.
        showingDayNightSwitcherDialog.value = true
    }
}
