/*
 * Keeps a SettingsSectionHeader's title, position flag, padding, color and font settings, and
 * renders that header with them when invoked during composition. The values are fixed at
 * construction, so a changed header needs a new instance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

class SettingsSectionHeaderUpdate(
    private val title: String,
    private val isFirst: Boolean,
    private val startPadding: Float,
    private val color: Color,
    private val fontSize: TextUnit,
    private val fontFamily: FontFamily,
) {
    @Composable
    operator fun invoke() {
        SettingsSectionHeader(
            title,
            isFirst,
            startPadding,
            color,
            fontSize,
            fontFamily
        )
    }
}
