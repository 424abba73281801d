package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.ObservableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class CardAlphaGraphicsLayer(
    private val cardAlphaAnimated: ObservableState
) : (GraphicsLayerScope) -> Unit {
    /**
     * Reads cardAlphaAnimated.value on every run; the cast throws ClassCastException for any
     * non-GraphicsLayerScope layer.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        (graphicsLayer as GraphicsLayerScope).b(cardAlphaAnimated.value)
    }
}
