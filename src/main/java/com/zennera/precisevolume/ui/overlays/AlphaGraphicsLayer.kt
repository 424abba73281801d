/*
 * Makes a graphics-layer block whose alpha reads the animated state each time the layer updates,
 * so opacity tracks the animation.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

fun AlphaGraphicsLayer(vibrateAlphaAnimated: State<Float>): GraphicsLayerScope.() -> Unit =
    {
        alpha = vibrateAlphaAnimated.value
    }
