package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ZeroArgFunction

/**
 * No-op handler. Calling it never has any effect.
 */
internal object LimiterDoNothing4 : ZeroArgFunction {
    override fun invoke() {}
}
