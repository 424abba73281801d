/*
 * Applies an animated fade and a uniform scale to the equalizer switch's graphics layer.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class SwitchGraphicsBlock(
    private val animatedSwitchAlpha: State<Float>,
    private val animatedSwitchScale: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val alpha = animatedSwitchAlpha.value
        graphicsLayer.alpha = alpha
        // One scale value drives both axes, so the switch grows or shrinks without distortion
        // around the layer's default center pivot.
        val scale = animatedSwitchScale.value
        graphicsLayer.scaleX = scale
        val secondScale = animatedSwitchScale.value
        graphicsLayer.scaleY = secondScale
    }
}
