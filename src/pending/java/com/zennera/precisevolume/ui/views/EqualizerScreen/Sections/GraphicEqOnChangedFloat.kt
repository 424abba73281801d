/*
 * An adapter that converts a numeric slider value to Float and passes it to the post-gain
 * callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections


internal class GraphicEqOnChangedFloat(
    private val onPostGainChanged: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any) {
        onPostGainChanged.invoke((obj as Number).toFloat())
    }
}
