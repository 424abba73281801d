/*
 * Produces a draw-behind block that paints one vertical bar with rounded ends, centered
 * horizontally, behind the extra icons.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

fun DrawBehindButtons(totalExtraIconsHeight: Float, behindButtonsColor: Color): DrawScope.() -> Unit =
    {
        Offset(0f, center.x)
        Offset(size.width, center.x)
        layoutDirection
        // Rounded vertical bar behind the extra icons
        drawLine(
            color = behindButtonsColor,
            start = Offset(center.x, 28.dp.toPx() + 0f),
            end = Offset(center.x, (totalExtraIconsHeight + 28f).dp.toPx()),
            strokeWidth = 44.dp.toPx(),
            cap = StrokeCap.Round
        )
    }
