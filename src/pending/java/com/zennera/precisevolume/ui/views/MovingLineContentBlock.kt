package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Content block for the moving line.
 *
 * Wraps `MovingLine(padding)` as a zero-arg composable so it can be stored as a slot lambda.
 */
internal class MovingLineContentBlock(
    private val padding: Dp,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The padding is fixed at construction, so a new value needs a new instance.
        MovingLine(padding)
    }
}
