/*
 * An adapter that converts a numeric slider value to Float and passes it to the release-time
 * callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


internal class LimiterReleaseChanged(
    private val limiterReleaseTimeChanged: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any) {
        limiterReleaseTimeChanged.invoke((obj as Number).toFloat())
    }
}
