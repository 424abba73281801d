package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.ObservableState
import unnamed.mu1
import unnamed.xl0

class CardAlphaGraphicsLayerNested(
    private val cardAlphaAnimated: ObservableState
) : (xl0) -> Unit {
    /**
     * Same body as CardAlphaGraphicsLayer, with the same ClassCastException for a non-mu1 layer.
     */
    override fun invoke(graphicsLayer: xl0) {
        (graphicsLayer as mu1).b(cardAlphaAnimated.value)
    }
}
