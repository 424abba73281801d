/*
 * No-argument callback that clears the showingDayNightSwitcherDialog flag it was built with.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.runtime.MutableState

internal class Android16_DialogStyleOptions111(
    private val showingDayNightSwitcherDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Android16_DialogStyleOptions31 sets this same flag back to true.
        showingDayNightSwitcherDialog.value = false
    }
}
