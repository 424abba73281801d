/*
 * Closing action given to the Reset flow; it sets the accent chooser's visibility state to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import unnamed.ObservableState

  internal class Android14DialogStyleOptions8_1_1(
    private val showPopupDialogAccentChooserDialog: ObservableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        showPopupDialogAccentChooserDialog.value = false
    }
}
