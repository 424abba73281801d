/*
 * Runs the caller's dismiss callback and then sets the wheel dialog flag to true. The plain
 * dismiss action is identical except that it sets the flag to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState

internal class TemplateAndWheelComboWheelDismissAction(
    private val onDismissRequest: () -> Unit,
    private val colorPickerWheelDialogShowing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
        colorPickerWheelDialogShowing.value = true
    }
}
