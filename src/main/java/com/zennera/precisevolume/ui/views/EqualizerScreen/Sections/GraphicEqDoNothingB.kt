package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ZeroArgFunction

/**
 * No-op handler. Calling it never has any effect.
 */
internal object GraphicEqDoNothingB : ZeroArgFunction {
    override fun invoke() {}
}
