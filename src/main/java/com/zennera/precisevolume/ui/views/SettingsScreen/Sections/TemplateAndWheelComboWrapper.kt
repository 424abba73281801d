/*
 * Adapts TemplateAndWheelCombo to a no-argument composable by capturing every argument at
 * construction and forwarding each one unchanged by name. Because the values are fixed once the
 * object is built, a new visibility, title or initial color needs a new wrapper instance. The
 * wrapper holds no state of its own.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zennera.precisevolume.ui.general.dialogs.TemplateAndWheelCombo

internal class TemplateAndWheelComboWrapper(
    private val visible: Boolean,
    private val title: String,
    private val onDismissRequest: () -> Unit,
    private val onConfirmColor: (Color) -> Unit,
    private val extraButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    private val extraButton2: @Composable ((() -> Unit) -> Unit) -> Unit,
    private val initialColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TemplateAndWheelCombo(
            visible = visible,
            title = title,
            onDismissRequest = onDismissRequest,
            onConfirmColor = onConfirmColor,
            extraButton = extraButton,
            extraButton2 = extraButton2,
            initialColor = initialColor,
        )
    }
}
