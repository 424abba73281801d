/*
 * Supplies a graphics-layer block that moves content vertically by an animated bottom padding. It
 * reads the state's value as Dp, multiplies it by the layer's density to get pixels, and writes
 * the result to translationY.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.unit.Dp
import unnamed.GraphicsLayerScope
import unnamed.ObservableState

internal class BottomSheetExpandButtonGraphicsLambda(
    internal val bottomSheetExpandButtonBottomPadding: ObservableState
) : Lambda<Unit>(1), Function1<GraphicsLayerScope, Unit> {

    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        // Example: a padding of 16 dp at density 2.5 gives a translation of 40 pixels.
        val padding = (bottomSheetExpandButtonBottomPadding.value as Dp).value
        val layerScope = graphicsLayerScope as GraphicsLayerScope
        layerScope.setTranslationY(layerScope.getDensity() * padding)
    }
}
