/*
 * Graphics-layer block that scales the layer on both axes by the current animated grown value.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import unnamed.GraphicsLayerScope
import unnamed.ObservableState

internal class HomeGrownGraphicsLayer(
    private val grownAnimated: ObservableState
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?) {
        val it = p1 as GraphicsLayerScope
        val scale = (grownAnimated.value as Number).toFloat()
        val layer = it as GraphicsLayerScope
        layer.setScaleX(scale)
        // The Y scale reads grownAnimated.value a second time rather than reusing scale.
        layer.setScaleY((grownAnimated.value as Number).toFloat())
    }
}
