/*
 * Forwards a confirmed color unchanged to the supplied callback, giving that step a named (Color)
 * -> Unit type.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.ui.graphics.Color

internal class TemplateAndWheelComboConfirmAction(
    private val onConfirmColor: (Color) -> Unit,
) : (Color) -> Unit {
    override fun invoke(color: Color) {
        onConfirmColor(color)
    }
}
