package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

/**
 * Graphics-layer block for the presets icons.
 *
 * Reads [animatedDividerPaddingTop] and translates the content upward by that amount in pixels.
 */
internal class EqualizerIconsGraphicsLayerBlock(
    private val animatedDividerPaddingTop: State<Dp>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Converts dp to pixels and negates the result to move the layer up. For example, 8 dp at
        // density 2.75 gives -22 px.
        graphicsLayer.translationY =
            -(graphicsLayer.density * animatedDividerPaddingTop.value.value)
    }
}
