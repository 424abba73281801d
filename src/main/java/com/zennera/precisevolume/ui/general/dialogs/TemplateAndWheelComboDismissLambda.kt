/*
 * When invoked, it runs onDismissRequest first and then writes false into the shared
 * colorPickerWheelDialogShowing state, so composables reading that state recompose.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState

internal class TemplateAndWheelComboDismissLambda(
    private val colorPickerWheelDialogShowing: MutableState<Boolean>,
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
        this.colorPickerWheelDialogShowing.value = false
    }
}
