package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.OneArgFunction

/**
 * Forwards the post-gain value to its handler as Float. Non-Number input throws
 * ClassCastException.
 */
internal class GraphicEqOnChangedFloat(
    private val onPostGainChanged: OneArgFunction
) : OneArgFunction {

    override fun invoke(obj: Any) {
        onPostGainChanged.invoke((obj as Number).toFloat())
    }
}
