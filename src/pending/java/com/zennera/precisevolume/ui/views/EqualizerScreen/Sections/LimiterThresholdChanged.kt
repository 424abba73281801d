/*
 * An adapter that converts a numeric slider value to Float and passes it to the limiter threshold
 * callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


internal class LimiterThresholdChanged(
    private val limiterThresholdChanged: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any) {
        limiterThresholdChanged.invoke((obj as Number).toFloat())
    }
}
