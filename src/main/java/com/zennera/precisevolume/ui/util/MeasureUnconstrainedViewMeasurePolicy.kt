package com.zennera.precisevolume.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Measures [viewToMeasure] without constraints and hands its size in dp to [content].
 */
internal class MeasureUnconstrainedViewMeasurePolicy(
    private val viewToMeasure: @Composable () -> Unit,
    private val content: @Composable (Dp, Dp) -> Unit
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(
        subcomposeMeasureScope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        // Constraints() puts no bound on the size. Index 0 throws if viewToMeasure emits no
        // layout.
        val measurables =
            subcomposeMeasureScope.subcompose("viewToMeasure2", viewToMeasure)[0].measure(
                Constraints())
        val measuredWidthPx = measurables.width
        // Converts pixels to dp by density, for example 300 px at density 2.0 gives 150f.
        val measuredWidth =
            subcomposeMeasureScope.run {
                measuredWidthPx.toDp() }
            .value
        val measuredHeightPx = measurables.height
        val measuredHeight =
            subcomposeMeasureScope.run {
                measuredHeightPx.toDp() }
            .value
        val contentPlaceable =
            MeasureUnconstrainedViewContent(
                content,
                measuredWidth,
                measuredHeight)
        // The content gets the incoming constraints. It needs its own slot id, apart from the
        // measured view's. A content that only reads the size (the settings list row's) emits no layout.
        val measurables2 =
            subcomposeMeasureScope.subcompose("content") { contentPlaceable() }.firstOrNull()?.measure(
                constraints)
        // The layout takes the content's size. The measured view is never placed.
        return subcomposeMeasureScope.layout(
            measurables2?.width ?: 0,
            measurables2?.height ?: 0) {
            if (measurables2 != null) MeasureUnconstrainedViewLayout(
                measurables2)
                .invoke(
                    this)
        }
    }
}
