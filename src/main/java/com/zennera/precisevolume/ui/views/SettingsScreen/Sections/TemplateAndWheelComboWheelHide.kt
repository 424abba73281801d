/*
 * Clears the shared wheel picker flag without calling the combo's dismiss callback, which both
 * dismiss actions do call.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState

internal class TemplateAndWheelComboWheelHide(
    private val colorPickerWheelDialogShowing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        colorPickerWheelDialogShowing.value = false
    }
}
