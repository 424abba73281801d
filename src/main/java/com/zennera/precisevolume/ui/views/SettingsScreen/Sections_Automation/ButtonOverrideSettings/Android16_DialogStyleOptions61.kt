/*
 * No-argument callback that clears the showPopupDialogAccentChooserDialog flag it holds.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.ButtonOverrideSettings

import androidx.compose.runtime.MutableState

internal class Android16_DialogStyleOptions61(
    private val showPopupDialogAccentChooserDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Writing the MutableState makes Compose recompose whatever reads this flag.
        showPopupDialogAccentChooserDialog.value = false
    }
}
