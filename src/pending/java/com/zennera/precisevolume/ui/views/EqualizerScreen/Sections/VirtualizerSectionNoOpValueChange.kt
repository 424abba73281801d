package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.OneArgFunction

/**
 * Stateless singleton. Every value passed in is discarded and nothing happens.
 */
object VirtualizerSectionNoOpValueChange : OneArgFunction {

    override fun invoke(value: Float) {

    }

}
