/*
 * Rotates a layer by -270 degrees, which shows as a clockwise quarter turn.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.ui.graphics.GraphicsLayerScope

val RotateGraphicsLayer: GraphicsLayerScope.() -> Unit = {
    rotationZ = -270f
}
