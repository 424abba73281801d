/*
 * Invoking it only writes false to colorPickerWheelDialogShowing, and unlike the dismiss wrappers
 * it runs no onDismissRequest callback.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState

internal class TemplateAndWheelComboHideLambda(
    private val colorPickerWheelDialogShowing: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        this.colorPickerWheelDialogShowing.value = false
    }
}
