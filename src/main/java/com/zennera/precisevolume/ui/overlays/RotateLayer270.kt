/*
 * Turns a graphics layer by 270 degrees about its top-left corner, set by TransformOrigin(0f, 0f)
 * in place of the default center pivot.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

internal object RotateLayer270 : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.rotationZ = 270f
        graphicsLayer.transformOrigin = TransformOrigin(0f, 0f)
    }
}
