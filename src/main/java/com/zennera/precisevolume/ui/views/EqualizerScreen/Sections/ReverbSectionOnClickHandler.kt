package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ZeroArgFunction

/**
 * Forwards each call to the wrapped onClick and adds no behaviour of its own.
 */
class ReverbSectionOnClickHandler(

    private val onClick: ZeroArgFunction

) : ZeroArgFunction {

    override fun invoke() {

        onClick.invoke()

    }

}
