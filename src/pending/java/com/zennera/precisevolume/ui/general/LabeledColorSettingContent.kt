/*
 * Composable slot that renders LabeledColorSetting with the label, modifier, text size, color and
 * click callback captured at construction. These values are fixed for each instance, so showing
 * changed settings needs a new instance.
 */
package com.zennera.precisevolume.ui.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

class LabeledColorSettingContent(
    private val label: String,
    private val modifier: Modifier,
    private val textSize: TextUnit,
    private val color: Color,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LabeledColorSetting(
            label,
            modifier,
            textSize,
            color,
            onClick
        )
    }
}
