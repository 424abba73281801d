package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.ZeroArgFunction

/**
 * Shared callback that does nothing. Invoking it has no effect and returns Unit.
 */
internal object Step2ProfileEditorNoOp1 : ZeroArgFunction {
    override fun invoke(): Any {
        return Unit
    }
}
