package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.OneArgFunction

/**
 * Forwards the threshold as Float. Non-Number input throws ClassCastException.
 */
internal class LimiterThresholdChanged(
    private val limiterThresholdChanged: OneArgFunction
) : OneArgFunction {

    override fun invoke(obj: Any) {
        limiterThresholdChanged.invoke((obj as Number).toFloat())
    }
}
