/*
 * Draws the layout's own content and then a tilted colored band with centered text over its
 * top-right corner. Sizes and offsets are packed longs: the high 32 bits hold x or width and the
 * low 32 bits hold y or height. The canvas state is saved before the rotation and restored in
 * finally, so later drawing is not rotated.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.ui.text.h
import kotlin.math.sqrt
import unnamed.ContentDrawScope
import unnamed.DrawContextUtils
import unnamed.DrawScopeExtensions
import unnamed.DrawTransform
import unnamed.LayoutDrawScope
import unnamed.RectFactory
import unnamed.TextDrawing
import unnamed.TextMeasurer
import unnamed.TextStyle

internal class RibbonTextDrawLambda(
    private val textLayoutResult: h,
    private val labelTextRatio: Float,
    private val color: Long,
    private val textMeasurer: TextMeasurer,
    private val text: String,
    private val style: TextStyle
) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        val layoutScope = drawScope as LayoutDrawScope
        val canvasScope = layoutScope.canvasDrawScope
        // The canvas width comes from the raw float bits in the high half of the packed size.
        val width = Float.fromBits((canvasScope.packedSize() shr 32).toInt())
        Float.fromBits((canvasScope.packedSize() and 0xffffffffL).toInt())
        val textSize = textLayoutResult.c
        // Unlike the canvas size, the label size halves are read as integers and then converted to
        // floats.
        val textWidth = (textSize shr 32).toInt().toFloat()
        // The ribbon is a multiple of the label's width
        val ribbonWidth = textWidth * labelTextRatio
        val textHeight = (textSize and 0xffffffffL).toInt().toFloat()
        // The band is anchored at the top edge and ends at the right edge. For example, width 300,
        // text 40 by 20 and ratio 5 give a rect at x 100, y 0, with size 200 by 30.
        val ribbonRect = RectFactory.fromOffsetAndSize(
            ((width - ribbonWidth).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
            (ribbonWidth.toRawBits().toLong() shl 32) or ((1.5f * textHeight).toRawBits().toLong() and 0xffffffffL)
        )
        val ribbonRadius = sqrt(ribbonWidth / 2.0f)
        // Squaring the square root makes pivotY equal to ribbonWidth / 2. A 200-wide ribbon gives
        // radius 10 and pivot (width - 100, 100).
        val pivotY = ribbonRadius * ribbonRadius

        // Content is drawn before the save, so only the ribbon and label are rotated and they
        // appear on top of the content.
        layoutScope.drawContent()

        val drawContext = canvasScope.drawContext
        val previousSize = drawContext.packedSize()
        drawContext.canvas().save()
        try {
            // Tilt the ribbon around a point near the top-right corner
            (drawContext.transform as DrawTransform).rotate(
                ((width - ribbonWidth / 2).toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL),
                35.0f
            )
            val topLeft = ribbonRect.topLeft()
            val rectSize = ribbonRect.size()
            DrawScopeExtensions.drawRect(drawScope, color, topLeft, rectSize, 0.0f, null, 120)
            // Center the label inside the ribbon
            val textX = (ribbonWidth - textWidth) / 2.0f + ribbonRect.left
            val top = ribbonRect.top
            // Because the ribbon top is 0, using bottom here equals using the ribbon height. With
            // bottom 30 and text height 20, textY is 5; textX is 80 plus the ribbon left.
            val textY = (ribbonRect.bottom - textHeight) / 2.0f + top
            TextDrawing.drawText(
                drawScope, textMeasurer, text,
                (textX.toRawBits().toLong() shl 32) or (textY.toRawBits().toLong() and 0xffffffffL),
                style
            )
        } finally {
            // The packed size captured before the save is passed back here, even when drawing
            // throws.
            DrawContextUtils.restore(drawContext, previousSize)
        }
    }
}
