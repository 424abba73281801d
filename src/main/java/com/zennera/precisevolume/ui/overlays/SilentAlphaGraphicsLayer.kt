/*
 * Graphics-layer block that copies the animated silent alpha into the layer each time the layer is
 * drawn.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class SilentAlphaGraphicsLayer(
    private val silentAlphaAnimated: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.alpha = silentAlphaAnimated.value
    }
}
