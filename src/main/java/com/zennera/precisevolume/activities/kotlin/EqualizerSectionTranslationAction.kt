package com.zennera.precisevolume.activities.kotlin

import androidx.compose.ui.graphics.GraphicsLayerScope
import unnamed.ObservableState

internal class EqualizerSectionTranslationAction(
    private val equalizerSectionTranslationY: Float,
    private val animatedEqualizerSectionExpansionRatio: ObservableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(graphicsLayerScope: Any?): Any {
        // The scope must be a GraphicsLayerScope, or the cast throws.
        val scope = graphicsLayerScope as GraphicsLayerScope
        val layerScope = scope as GraphicsLayerScope
        // Translation is given in dp and scaled to pixels by the layer's density
        val translationPx = layerScope.density * equalizerSectionTranslationY
        // Ratio 1 gives no offset and 0 the full offset. For example, 8 dp at density 2 with ratio
        // 0.25 gives 12 px.
        layerScope.translationY =
            (1 - (animatedEqualizerSectionExpansionRatio.value as Number).toFloat()) * translationPx
        return Unit
    }
}
