/*
 * No-argument callback that raises the showPopupDialogAccentChooserDialog flag it was built with.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.runtime.MutableState

internal class Android16_DialogStyleOptions2111(
    private val showPopupDialogAccentChooserDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Android16_DialogStyleOptions2 remembers this as the click handler of its accent color
        // row.
        showPopupDialogAccentChooserDialog.value = true
    }
}
