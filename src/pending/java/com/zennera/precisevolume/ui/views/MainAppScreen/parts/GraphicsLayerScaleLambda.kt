package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.GraphicsLayerScopeImpl
import unnamed.ObservableState
import unnamed.OneArgFunction

// Lambda para graphicsLayer: escala el layer según grownAnimated
internal class GraphicsLayerScaleLambda(
    private val grownAnimated: ObservableState<*>
) : OneArgFunction {
    /**
     * Both axes get the same factor, so the layer scales uniformly; grownAnimated must hold a
     * Number.
     */
    override fun invoke(graphicsLayer: Any?): Any? {
        val scale = (grownAnimated.value as Number).toFloat()

        (graphicsLayer as GraphicsLayerScopeImpl).apply {
            setScaleX(scale)
            setScaleY((grownAnimated.value as Number).toFloat())
        }
        return Unit
    }
}
