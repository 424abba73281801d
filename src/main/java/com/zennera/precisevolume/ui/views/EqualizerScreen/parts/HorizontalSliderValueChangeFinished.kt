/*
 * Wraps a finished-change lambda in an object that calls it when invoked.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

class HorizontalSliderValueChangeFinished(
    private val onValueChangeFinished: () -> Unit
): Function0<Unit> {
    override fun invoke() {
        onValueChangeFinished()
    }
}
