package com.zennera.precisevolume.ui.general

import unnamed.GraphicsLayerScope
import unnamed.ObservableState

// Applies the animated alpha to the divider's graphics layer.
class DividerAlphaLambda(private val dividerAlphaAnimated: ObservableState<Float>) :
    (GraphicsLayerScope) -> Unit {
    /**
     * Reads the state on each call, so every redraw uses the current animated value.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = dividerAlphaAnimated.value
    }
}
