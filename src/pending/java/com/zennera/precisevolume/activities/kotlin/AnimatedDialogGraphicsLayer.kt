package com.zennera.precisevolume.activities.kotlin

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.GraphicsLayerScope
import unnamed.ObservableState

class AnimatedDialogGraphicsLayer(
    val animatedEqualizerDialogEntryExit: ObservableState,
    val animatedEqualizerDialogFloat: ObservableState,
) : Function1<GraphicsLayerScope, Unit> {
    /**
     * Both states are read on every call. The entry/exit state must hold a Dp and the
     * fraction state a Number, or the casts throw.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val entryExit = (animatedEqualizerDialogEntryExit.value as Dp).value
        val layerScope = graphicsLayer as GraphicsLayerScope
        // dp value converted to pixels with the layer's density
        layerScope.setShadowElevation(layerScope.getDensity() * entryExit)
        layerScope.setAnimatedFraction((animatedEqualizerDialogFloat.value as Number).toFloat())
    }
}
