package com.zennera.precisevolume.ui.general.dialogs

import unnamed.ZeroArgFunction

/**
 * Ignores every dismiss request and returns Unit.
 */
object AlertDialogCustomNoopDismiss : ZeroArgFunction {
    override fun invoke(): Any {
        return Unit
    }
}
