/*
 * Moves a graphics layer down by an animated Dp amount, converted to pixels with the layer
 * density.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

internal class LandscapeExtraPaddingLayer(
    private val landscapeExtraPaddingAnimated: State<Dp>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val extraPadding = landscapeExtraPaddingAnimated.value.value
        // For example, 12.dp at density 3 gives a translationY of 36px.
        graphicsLayer.translationY = graphicsLayer.density * extraPadding
    }
}
