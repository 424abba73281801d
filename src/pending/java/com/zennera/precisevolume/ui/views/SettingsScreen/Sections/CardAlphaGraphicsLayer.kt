package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.ObservableState
import unnamed.mu1
import unnamed.xl0

class CardAlphaGraphicsLayer(
    private val cardAlphaAnimated: ObservableState
) : (xl0) -> Unit {
    /**
     * Reads cardAlphaAnimated.value on every run; the cast throws ClassCastException for any
     * non-mu1 layer.
     */
    override fun invoke(graphicsLayer: xl0) {
        (graphicsLayer as mu1).b(cardAlphaAnimated.value)
    }
}
