/*
 * Supplies a graphics-layer block that moves the title horizontally. It reads the animated
 * translation as Dp, multiplies it by the layer's density to get pixels, and writes the product to
 * translationX.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.unit.Dp
import unnamed.GraphicsLayerScope
import unnamed.ObservableState

internal class TitleTranslationGraphicsLambda(
    internal val animateTitleTranslation: ObservableState
) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Example: 12 dp at density 3 gives 36 pixels, and a negative Dp moves the title the other
        // way.
        val translation = (animateTitleTranslation.value as Dp).value
        val layerScope = graphicsLayerScope as GraphicsLayerScope
        layerScope.setTranslationX(layerScope.getDensity() * translation)
    }
}
