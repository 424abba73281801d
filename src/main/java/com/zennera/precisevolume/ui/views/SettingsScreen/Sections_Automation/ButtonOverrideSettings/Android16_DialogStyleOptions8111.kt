/*
 * No-argument callback that clears showPopupDialogAccentChooserDialog;
 * Android16_DialogStyleOptions81 creates it during its reset.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.runtime.MutableState

internal class Android16_DialogStyleOptions8111(
    private val showPopupDialogAccentChooserDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Runs only when the callable in Android16_DialogStyleOptions81's it field invokes it.
        showPopupDialogAccentChooserDialog.value = false
    }
}
