/*
 * Calls the content with the stored width and height turned into Dp.
 */
package com.zennera.precisevolume.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class MeasureUnconstrainedViewContent(
    private val content: @Composable (Dp, Dp) -> Unit,
    private val measuredWidth: Float,
    private val measuredHeight: Float
) {
    @Composable
    operator fun invoke() {
        content(
            measuredWidth.dp,
            measuredHeight.dp)
    }
}
