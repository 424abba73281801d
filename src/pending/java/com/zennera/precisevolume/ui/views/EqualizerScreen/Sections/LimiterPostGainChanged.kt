package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.OneArgFunction

/**
 * Forwards the post-gain as Float. Non-Number input throws ClassCastException.
 */
internal class LimiterPostGainChanged(
    private val limiterPostGainChanged: OneArgFunction
) : OneArgFunction {

    override fun invoke(obj: Any) {
        limiterPostGainChanged.invoke((obj as Number).toFloat())
    }
}
