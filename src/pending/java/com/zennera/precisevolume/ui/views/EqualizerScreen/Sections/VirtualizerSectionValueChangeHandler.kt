package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.OneArgFunction

class VirtualizerSectionValueChangeHandler(

    private val onValueChange: OneArgFunction

) : OneArgFunction {

    /**
     * Passes the value through unchanged, with no clamping or rounding here.
     */
    override fun invoke(floatValue: Float) {

        onValueChange.invoke(floatValue)

    }

}
