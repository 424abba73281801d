/*
 * Runs the caller's dismiss callback and then sets the shared wheel dialog flag to false. The
 * wheel dismiss action differs only in setting it to true.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.MutableState

internal class TemplateAndWheelComboDismissAction(
    private val onDismissRequest: () -> Unit,
    private val colorPickerWheelDialogShowing: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
        colorPickerWheelDialogShowing.value = false
    }
}
