/*
 * Opens the day/night switcher dialog by setting its shared visibility state to true, the
 * counterpart of the callback that sets it false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import unnamed.ObservableState

  internal class Android14DialogStyleOptions3_1(
    private val showingDayNightSwitcherDialog: ObservableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        showingDayNightSwitcherDialog.value = true
    }
}
