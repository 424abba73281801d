package com.zennera.precisevolume.ui.overlays

import androidx.compose.ui.layout.Placeable

/**
 * Places the single measured child, whose reported layout size has width and height swapped.
 */
internal class PlacementLambda(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layout: Placeable.PlacementScope) {
        // Shifted left by its width so the 270° rotation around the top-left corner ends up inside the bounds
        with(layout) {
            placeable.place(
                x = -placeable.width,
                y = 0
            )
        }
    }
}
