/*
 * Closes the accent colour chooser dialog by setting the shared visibility state to false, without
 * saving or changing any colour.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import unnamed.ObservableState

  internal class Android14DialogStyleOptions6_1(
    private val showPopupDialogAccentChooserDialog: ObservableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        showPopupDialogAccentChooserDialog.value = false
    }
}
