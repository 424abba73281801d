package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.OneArgFunction

/**
 * Forwards the release time as Float. Non-Number input throws ClassCastException.
 */
internal class LimiterReleaseChanged(
    private val limiterReleaseTimeChanged: OneArgFunction
) : OneArgFunction {

    override fun invoke(obj: Any) {
        limiterReleaseTimeChanged.invoke((obj as Number).toFloat())
    }
}
