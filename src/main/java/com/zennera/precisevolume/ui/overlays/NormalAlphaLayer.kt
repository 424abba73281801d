/*
 * Sets a graphics layer's alpha from an animated numeric state, reading it on each layer update so
 * the opacity follows the animation.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class NormalAlphaLayer(
    private val normalAlphaAnimated: State<Number>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = normalAlphaAnimated.value.toFloat()
    }
}
