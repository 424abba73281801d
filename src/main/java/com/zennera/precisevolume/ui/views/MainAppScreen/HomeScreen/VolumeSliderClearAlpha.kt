/*
 * A graphics-layer block that sets alpha to zero, so the layered content is drawn fully
 * transparent but keeps its layout.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object VolumeSliderClearAlpha : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = 0f
    }
}
