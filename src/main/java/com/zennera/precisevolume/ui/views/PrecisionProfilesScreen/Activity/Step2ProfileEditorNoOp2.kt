package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.ZeroArgFunction

/**
 * Callback that does nothing. Every call simply returns Unit without side effects.
 */
internal object Step2ProfileEditorNoOp2 : ZeroArgFunction {
    override fun invoke(): Any {
        return Unit
    }
}
