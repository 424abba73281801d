package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import unnamed.OneArgFunction

// Lambda vacía para graphicsLayer
internal object EmptyGraphicsLayerLambda2 : OneArgFunction {
    /**
     * Leaves every layer property unchanged; only Unit is returned.
     */
    override fun invoke(graphicsLayer: Any?): Any? {
        // No-op
        return Unit
    }
}
