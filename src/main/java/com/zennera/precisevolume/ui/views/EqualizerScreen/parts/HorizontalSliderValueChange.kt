/*
 * Accepts any Number, converts it with toFloat and forwards it to the wrapped callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

class HorizontalSliderValueChange(
    private val onValueChange: (Float) -> Unit
): Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        onValueChange(p1.toFloat())
    }
}
