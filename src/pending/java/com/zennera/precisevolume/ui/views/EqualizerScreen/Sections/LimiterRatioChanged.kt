package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.OneArgFunction

/**
 * Forwards the ratio as Float. Non-Number input throws ClassCastException.
 */
internal class LimiterRatioChanged(
    private val limiterRatioChanged: OneArgFunction
) : OneArgFunction {

    override fun invoke(obj: Any) {
        limiterRatioChanged.invoke((obj as Number).toFloat())
    }
}
