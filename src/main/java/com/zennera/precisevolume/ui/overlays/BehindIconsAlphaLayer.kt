/*
 * Copies an animated numeric state into a graphics layer's alpha, reading it on each layer update
 * so the fade follows the animation.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class BehindIconsAlphaLayer(
    private val behindIconsColorAnimated: State<Number>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = behindIconsColorAnimated.value.toFloat()
    }
}
