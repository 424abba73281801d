/*
 * Places measured items row by row for a flow-row layout: each inner list is one row, packed
 * toward the start edge with spacing between neighbours. The row's vertical offset comes from the
 * matching entry in crossAxisPositions, so that list needs one entry per row.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.fastForEachIndexed

// AlertDialogFlowRowPlacement
class AlertDialogFlowRowPlacement(
    private val sequences: List<List<Placeable>>,
    private val measureScope: MeasureScope,
    private val mainAxisSpacing: Dp,
    private val mainAxisLayoutSize: Int,
    private val crossAxisPositions: List<Int>
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        sequences.fastForEachIndexed { i, sequence ->
            val sizes = IntArray(sequence.size) { j ->
                val current = sequence[j]
                // The spacing is added to every item but the last, so it falls only between items.
                // For widths 40 and 60 and 8 px spacing, sizes are [48, 60].
                current.width + if (j < sequence.lastIndex)
                    with(measureScope) { mainAxisSpacing.roundToPx() } else 0
            }
            val arrangement = Arrangement.Start
            val outPosition = IntArray(sequence.size) { 0 }
            with(arrangement) {
                // Arrangement.Start honours the layout direction. With the sizes above it gives
                // positions [0, 48] left to right, and mirrored positions from the right edge in
                // right-to-left layouts.
                measureScope.arrange(mainAxisLayoutSize, sizes, measureScope.layoutDirection,
                    outPosition)
            }
            sequence.fastForEachIndexed { j, placeable ->
                with(scope) {
                    // place is used rather than placeRelative because arrange has already mirrored
                    // the positions.
                    placeable.place(outPosition[j], crossAxisPositions[i], 0f)
                }
            }
        }
    }
}
