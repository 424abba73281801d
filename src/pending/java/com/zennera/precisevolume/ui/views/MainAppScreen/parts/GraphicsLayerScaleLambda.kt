/*
 * Scales a graphics layer by the same factor on both axes, using the numeric value of
 * grownAnimated. The argument must be a GraphicsLayerScope and the state value a Number, or the
 * casts throw.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.ui.graphics.GraphicsLayerScope
import unnamed.ObservableState

// Lambda para graphicsLayer: escala el layer según grownAnimated
internal class GraphicsLayerScaleLambda(
    private val grownAnimated: ObservableState<*>
) : Function1<Any?, Any?> {
    override fun invoke(graphicsLayer: Any?): Any? {
        val scale = (grownAnimated.value as Number).toFloat()

        (graphicsLayer as GraphicsLayerScope).apply {
            setScaleX(scale)
            setScaleY((grownAnimated.value as Number).toFloat())
        }
        return Unit
    }
}
