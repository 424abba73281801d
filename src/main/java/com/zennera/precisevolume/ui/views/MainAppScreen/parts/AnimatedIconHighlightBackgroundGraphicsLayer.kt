/*
 * Sets a graphics layer's alpha from an opacity State, reading the current value each time the
 * layer block runs.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class AnimatedIconHighlightBackgroundGraphicsLayer(val opacity: State<Float>) :
    Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope): Unit = graphicsLayer.run {
        alpha = opacity.value
        Unit
    }

}
