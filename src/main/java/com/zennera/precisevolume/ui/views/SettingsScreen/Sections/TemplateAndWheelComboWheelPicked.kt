/*
 * Passes a color chosen on the wheel straight to the confirm callback, the same forwarding the
 * confirm action performs.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.ui.graphics.Color

internal class TemplateAndWheelComboWheelPicked(
    private val onConfirmColor: (Color) -> Unit,
) : (Color) -> Unit {
    override fun invoke(color: Color) {
        onConfirmColor(color)
    }
}
