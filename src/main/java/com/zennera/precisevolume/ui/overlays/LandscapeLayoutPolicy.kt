/*
 * Measure policy that lays a child out sideways: the child gets the parent's constraints with the
 * axes swapped, the reported size swaps the child's width and height, and PlacementLambda places
 * it shifted left by its own width.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

internal object LandscapeLayoutPolicy : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child is measured with the height bounds as its width bounds and reported with width and height swapped
        val placeable = measurable.measure(
            Constraints(
                minWidth = constraints.minHeight,
                maxWidth = constraints.maxHeight,
                minHeight = constraints.minWidth,
                maxHeight = constraints.maxWidth
            )
        )
        // If the parent allows widths up to 300 and heights up to 800, the child may measure 600 ×
        // 200, and the layout then reports 200 wide and 600 tall.
        return scope.layout(
            width = placeable.height,
            height = placeable.width,
            placementBlock = PlacementLambda(placeable)
        )
    }
}
