/*
 * Ignores its argument and returns Unit, leaving the layer untouched.
 */
package com.zennera.precisevolume.ui.general.dialogs


object AlertDialogCustomGraphicsLayerReset : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return Unit
    }

}
