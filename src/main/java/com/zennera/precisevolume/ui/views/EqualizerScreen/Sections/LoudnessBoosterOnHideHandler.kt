package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ZeroArgFunction

class LoudnessBoosterOnHideHandler(

    private val onHide: ZeroArgFunction

) : ZeroArgFunction {

    override fun invoke() {

        // Delegates straight to onHide, so calling this twice runs onHide twice.
        onHide.invoke()

    }

}
