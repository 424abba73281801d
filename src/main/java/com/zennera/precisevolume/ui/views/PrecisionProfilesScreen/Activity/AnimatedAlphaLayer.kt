package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.GraphicsLayerScope
import unnamed.ObservableState

class AnimatedAlphaLayer(private val animateAlpha: ObservableState<Number>) : (GraphicsLayerScope) -> Unit {
    /**
     * The scope must be a GraphicsLayerScope, or the cast throws ClassCastException.
     */
    override operator fun invoke(scope: GraphicsLayerScope) {
        (scope as GraphicsLayerScope).alpha = animateAlpha.value.toFloat()
    }
}
