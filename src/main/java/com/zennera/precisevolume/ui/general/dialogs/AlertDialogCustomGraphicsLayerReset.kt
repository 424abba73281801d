package com.zennera.precisevolume.ui.general.dialogs

import unnamed.OneArgFunction

/**
 * Graphics-layer block that changes nothing; its argument is ignored.
 */
object AlertDialogCustomGraphicsLayerReset : OneArgFunction {
    override fun invoke(p1: Any?): Any {
        return Unit
    }

}
