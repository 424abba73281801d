/*
 * Stores every argument for TemplateAndWheelCombo at construction and, when invoked during
 * composition, passes them through in the same order. Because the fields are fixed vals, a changed
 * title, visibility or color needs a new instance.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class TemplateAndWheelComboUpdateLambda(
    private val visible: Boolean,
    private val title: String,
    private val onDismissRequest: () -> Unit,
    private val onConfirmColor: (Color) -> Unit,
    private val extraButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    private val extraButton2: @Composable ((() -> Unit) -> Unit) -> Unit,
    private val initialColor: Long
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TemplateAndWheelCombo(this.visible, this.title, this.onDismissRequest, this.onConfirmColor, this.extraButton, this.extraButton2, this.initialColor)
    }
}
