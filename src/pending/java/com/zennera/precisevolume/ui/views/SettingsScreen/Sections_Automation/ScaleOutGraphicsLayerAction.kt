package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.GraphicsLayerScope
import unnamed.ObservableState

internal class ScaleOutGraphicsLayerAction(
    private val scaleOut: ObservableState
) : Function1<GraphicsLayerScope, Unit> {
    /**
     * Both axes read the same state, so scaling stays uniform; a scope that isn't
     * GraphicsLayerScope throws ClassCastException.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        val scaleX = (scaleOut.getValue() as Number).toFloat()
        val layer = scope as GraphicsLayerScope
        layer.setScaleX(scaleX)
        layer.setScaleY((scaleOut.getValue() as Number).toFloat())
    }
}
