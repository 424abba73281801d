package com.zennera.precisevolume.ui.views.MainAppScreen.parts


// Lambda vacía para graphicsLayer
internal object EmptyGraphicsLayerLambda2 : Function1<Any?, Any?> {
    /**
     * Leaves every layer property unchanged; only Unit is returned.
     */
    override fun invoke(graphicsLayer: Any?): Any? {
        // No-op
        return Unit
    }
}
