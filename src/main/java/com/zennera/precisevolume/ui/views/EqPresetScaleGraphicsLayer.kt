/*
 * Applies the animated value to both scale axes, so the row grows or shrinks evenly. The value is
 * read at draw time on each frame.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class EqPresetScaleGraphicsLayer(
    private val scaleOut: State<Float>
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.scaleX = scaleOut.value
        layerScope.scaleY = scaleOut.value
    }

}
