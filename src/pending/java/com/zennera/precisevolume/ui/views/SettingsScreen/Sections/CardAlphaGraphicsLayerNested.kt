package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.ObservableState
import androidx.compose.ui.graphics.GraphicsLayerScope

class CardAlphaGraphicsLayerNested(
    private val cardAlphaAnimated: ObservableState
) : (GraphicsLayerScope) -> Unit {
    /**
     * Same body as CardAlphaGraphicsLayer, with the same ClassCastException for a non-GraphicsLayerScope layer.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        (graphicsLayer as GraphicsLayerScope).b(cardAlphaAnimated.value)
    }
}
