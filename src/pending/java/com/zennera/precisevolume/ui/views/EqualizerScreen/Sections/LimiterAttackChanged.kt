/*
 * An adapter that converts a numeric slider value to Float and passes it to the attack-time
 * callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


internal class LimiterAttackChanged(
    private val limiterAttackTimeChanged: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any) {
        limiterAttackTimeChanged.invoke((obj as Number).toFloat())
    }
}
