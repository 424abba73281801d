/*
 * Wraps a callback in a class that itself implements () -> Unit, so it passes as one.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

/**
 * Forwards onValueChangeFinished unchanged.
 */
internal class CompressorRatioFinishedHandler(
    private val onValueChangeFinished: () -> Unit
) : () -> Unit {

    /**
     * Each invoke makes exactly one call.
     */
    override fun invoke() {
        onValueChangeFinished()
    }
}
