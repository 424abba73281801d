/*
 * Shifts a graphics layer upward by half of an animated Dp padding.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Dp

internal class ExtraTopPaddingLayer(
    private val animatedExtraTopPadding: State<Dp>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val translationYMultiplier = (animatedExtraTopPadding.value.value / 2)
        // The dp value is multiplied by the layer density to get pixels; for example, 16.dp at
        // density 2 gives 8 × 2, so translationY is -16px.
        graphicsLayer.translationY = -(graphicsLayer.density * translationYMultiplier)
    }
}
