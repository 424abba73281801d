/*
 * Fades the banner out and shifts it down as hasProAlpha rises. Both states are read again on
 * every call, so each pass of the graphics layer uses their current values.
 */
package com.zennera.precisevolume.ui

import androidx.compose.ui.unit.Dp
import unnamed.GraphicsLayerScope
import unnamed.MutableObservableState
import unnamed.ObservableState

class BannerGraphicsLayer(
    private val hasProAlpha: ObservableState<Float>,
    adMobBannerHeight: ObservableState<Dp>
) : (GraphicsLayerScope) -> Unit {
    private val adMobBannerHeight: ObservableState<Dp> = adMobBannerHeight

    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = 1f - hasProAlpha.value
        // With hasProAlpha 0.5, a 50 dp banner and density 2, alpha becomes 0.5 and translationY
        // becomes 50 × 0.5 × 2 = 50.
        scope.translationY =
            adMobBannerHeight.value.value *
                    hasProAlpha.value *
                    scope.density
    }
}
