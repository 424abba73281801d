/*
 * Click handler that opens the accent colour chooser dialog by setting the shared visibility state
 * to true.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import unnamed.ObservableState

  internal class Android14DialogStyleOptions2_1_1_1(
    private val showPopupDialogAccentChooserDialog: ObservableState<Boolean?>
) : () -> Unit {
    override fun invoke() {
        showPopupDialogAccentChooserDialog.value = true
    }
}
