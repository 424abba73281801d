/*
 * Wraps an onConfirmColor callback as a (Color) -> Unit object that forwards each color unchanged.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.ui.graphics.Color

internal class TemplateAndWheelComboConfirmColorAltLambda(private val onConfirmColor: (Color) -> Unit) :
    (Color) -> Unit {
    override fun invoke(color: Color) {
        onConfirmColor.invoke(color)
    }
}
