/*
 * Renders the second extra button by passing it TemplateAndWheelComboNoOp, so any callback the
 * button hands to that function is ignored.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal class TemplateAndWheelComboExtraButton2Content(
    private val extraButton2: @Composable ((() -> Unit) -> Unit) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        extraButton2(TemplateAndWheelComboNoOp)
    }
}
