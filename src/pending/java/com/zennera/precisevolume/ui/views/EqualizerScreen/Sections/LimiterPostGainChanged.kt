/*
 * An adapter that converts a numeric slider value to Float and passes it to the limiter post-gain
 * callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


internal class LimiterPostGainChanged(
    private val limiterPostGainChanged: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any) {
        limiterPostGainChanged.invoke((obj as Number).toFloat())
    }
}
