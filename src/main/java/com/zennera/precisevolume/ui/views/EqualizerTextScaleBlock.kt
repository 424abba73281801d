package com.zennera.precisevolume.ui.views

import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Graphics-layer block for the presets text.
 *
 * Draws the text at 0.9 alpha.
 */
internal object EqualizerTextScaleBlock : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Only alpha is set. Scale and translation keep their layer defaults.
        graphicsLayer.alpha = 0.9f
    }
}
