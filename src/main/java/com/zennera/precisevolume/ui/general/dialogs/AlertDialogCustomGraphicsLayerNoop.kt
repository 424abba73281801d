package com.zennera.precisevolume.ui.general.dialogs

import unnamed.OneArgFunction

/**
 * Leaves the graphics layer untouched; p1 is never read or cast.
 */
object AlertDialogCustomGraphicsLayerNoop : OneArgFunction {
    override fun invoke(p1: Any?): Any {
        return Unit
    }

    }
