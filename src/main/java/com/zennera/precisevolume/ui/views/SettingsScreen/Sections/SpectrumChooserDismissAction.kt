/*
 * Closes the spectrum chooser dialog by setting its shared visibility flag back to false when
 * invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState

class SpectrumChooserDismissAction(
    private val showSpectrumChooserDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSpectrumChooserDialog.value = false
    }
}
