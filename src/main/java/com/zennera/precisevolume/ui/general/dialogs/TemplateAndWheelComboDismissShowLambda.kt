/*
 * This follows the same order as the dismiss wrapper but writes true: onDismissRequest runs first,
 * then colorPickerWheelDialogShowing is set, and readers of it recompose.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState

internal class TemplateAndWheelComboDismissShowLambda(
    private val colorPickerWheelDialogShowing: MutableState<Boolean>,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
        this.colorPickerWheelDialogShowing.value = true
    }
}
