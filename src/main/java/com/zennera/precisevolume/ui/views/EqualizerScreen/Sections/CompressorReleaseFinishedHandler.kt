/*
 * Wraps a no-argument callback in a class implementing () -> Unit, usable as that type.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

/**
 * Forwards onValueChangeFinished unchanged.
 */
internal class CompressorReleaseFinishedHandler(
    private val onValueChangeFinished: () -> Unit
) : () -> Unit {

    /**
     * One invoke gives one call, with no state.
     */
    override fun invoke() {
        onValueChangeFinished()
    }
}
