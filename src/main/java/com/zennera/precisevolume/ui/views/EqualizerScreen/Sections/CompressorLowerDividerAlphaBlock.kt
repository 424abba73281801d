/*
 * Graphics-layer block that copies the observed lower-divider alpha state into the layer's alpha
 * every time the block runs.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ObservableState

internal class CompressorLowerDividerAlphaBlock(
    private val lowerDividerAlpha: ObservableState<Float>,
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        graphicsLayerScope.alpha = lowerDividerAlpha.value
    }
}
