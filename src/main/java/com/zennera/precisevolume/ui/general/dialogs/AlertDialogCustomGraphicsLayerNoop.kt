/*
 * Graphics-layer callback that ignores its argument and returns Unit.
 */
package com.zennera.precisevolume.ui.general.dialogs


object AlertDialogCustomGraphicsLayerNoop : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return Unit
    }

    }
