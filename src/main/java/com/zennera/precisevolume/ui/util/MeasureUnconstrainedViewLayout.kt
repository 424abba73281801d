/*
 * Places one measured placeable at the top-left corner as a layout's placement block.
 */
package com.zennera.precisevolume.ui.util

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

internal class MeasureUnconstrainedViewLayout(
    private val contentPlaceable: Placeable
) : (PlacementScope) -> Unit {
    override fun invoke(placementScope: PlacementScope) {
        // place is only callable with a PlacementScope receiver, hence the with.
        with(placementScope) { contentPlaceable.place(0, 0) }
    }
}
