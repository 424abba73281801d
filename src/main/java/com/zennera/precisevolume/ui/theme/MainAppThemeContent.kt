/*
 * Builds a Material 3 theme from the given color scheme and renders the content inside it, with
 * the shapes taken from the enclosing theme.
 */
package com.zennera.precisevolume.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal class MainAppThemeContent(
    private val colorScheme: ColorScheme,
    private val smallRoundedCorners: Boolean,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Small rounded corners only replace the extra-small shape of the current theme
        val shapes = if (smallRoundedCorners) {
            MaterialTheme.shapes.copy(
                CornerRadiusFactory.rounded(ThemeDimensions.smallCornerRadius))
        } else {
            // Without the flag the enclosing theme's shapes are copied unchanged, so only the
            // color scheme differs.
            MaterialTheme.shapes.copy()
        }
        MaterialTheme(colorScheme = colorScheme, shapes = shapes, content = content)
    }
}
