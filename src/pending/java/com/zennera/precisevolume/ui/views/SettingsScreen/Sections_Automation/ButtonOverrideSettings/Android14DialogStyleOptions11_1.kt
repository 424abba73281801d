/*
 * Closes the day/night switcher dialog by setting its shared visibility state to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import unnamed.ObservableState

  internal class Android14DialogStyleOptions11_1(
    private val showingDayNightSwitcherDialog: ObservableState<Boolean?>
) : () -> Unit {
    override fun invoke() { showingDayNightSwitcherDialog.value = false }
}
