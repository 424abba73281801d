package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.ZeroArgFunction

/**
 * Forwards the finish event to the wrapped callback, adding no behaviour.
 */
internal class ValueChangeFinishedWrapper18(
    private val onValueChangeFinished: ZeroArgFunction,
) : ZeroArgFunction {
    override fun invoke() {
        onValueChangeFinished.invoke()
    }
}
