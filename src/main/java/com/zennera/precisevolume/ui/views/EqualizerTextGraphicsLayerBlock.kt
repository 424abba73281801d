package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

/**
 * Graphics-layer block for the presets text.
 *
 * Reads [sheetStateAnimated] and translates the content upward by that amount in pixels.
 */
internal class EqualizerTextGraphicsLayerBlock(
    private val sheetStateAnimated: State<Dp>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Reading the state inside the layer block updates only the layer, with no recomposition.
        // For example, 10 dp at density 2 gives -20 px.
        graphicsLayer.translationY =
            -(graphicsLayer.density * sheetStateAnimated.value.value)
    }
}
