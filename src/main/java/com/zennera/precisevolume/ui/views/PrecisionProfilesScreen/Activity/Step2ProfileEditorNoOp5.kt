package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.ZeroArgFunction

/**
 * Empty callback: calling it changes no state and returns Unit.
 */
internal object Step2ProfileEditorNoOp5 : ZeroArgFunction {
    override fun invoke(): Any {
        return Unit
    }
}
