/*
 * Moves a graphics layer sideways by an animated Dp offset, converting it to pixels with the
 * layer's own density.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

internal class GraphicsOffsetBlock(
    private val animatedOffsetX: State<Dp>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val offsetValue = animatedOffsetX.value
        val pixelValue = offsetValue.value
        // Dp times density gives pixels, so 8 dp at density 2.5 becomes 20 px.
        val translationInPx = graphicsLayer.density * pixelValue
        graphicsLayer.translationX = translationInPx
    }
}
