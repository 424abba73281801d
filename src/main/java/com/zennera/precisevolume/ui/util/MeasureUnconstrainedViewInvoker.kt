/*
 * Keeps both composable lambdas as fields so that the pair can travel as one object and be
 * composed later.
 */
package com.zennera.precisevolume.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Calls [MeasureUnconstrainedView] again with the same [viewToMeasure] and [content].
 */
internal class MeasureUnconstrainedViewInvoker(
    private val viewToMeasure: @Composable () -> Unit,
    private val content: @Composable (Dp, Dp) -> Unit
) {

    @Composable
    operator fun invoke() {
      MeasureUnconstrainedView(
          viewToMeasure,
          content)
    }
}
