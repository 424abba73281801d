/*
 * Graphics-layer block that scales a view equally on both axes by an animated float, read inside
 * the layer so each new value changes the scale.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class HomeGrowLayer(
    private val grownAnimated: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override operator fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = grownAnimated.value
        layer.scaleY = grownAnimated.value
    }
}
