package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ZeroArgFunction

/**
 * Stateless singleton whose invoke does nothing, so one shared instance is enough.
 */
object VirtualizerSectionNoOpFinished : ZeroArgFunction {

    override fun invoke() {

    }

}
