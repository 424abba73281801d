package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.OneArgFunction

/**
 * Forwards the attack time as Float. Non-Number input throws ClassCastException.
 */
internal class LimiterAttackChanged(
    private val limiterAttackTimeChanged: OneArgFunction
) : OneArgFunction {

    override fun invoke(obj: Any) {
        limiterAttackTimeChanged.invoke((obj as Number).toFloat())
    }
}
