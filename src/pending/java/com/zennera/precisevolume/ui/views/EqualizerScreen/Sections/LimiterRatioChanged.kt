/*
 * An adapter that converts a numeric slider value to Float and passes it to the limiter ratio
 * callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


internal class LimiterRatioChanged(
    private val limiterRatioChanged: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any) {
        limiterRatioChanged.invoke((obj as Number).toFloat())
    }
}
