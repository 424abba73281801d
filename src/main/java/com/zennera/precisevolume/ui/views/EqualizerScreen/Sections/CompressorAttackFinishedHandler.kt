/*
 * Wraps a finish callback as a () -> Unit, calling it on each invoke.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

internal class CompressorAttackFinishedHandler(
    private val onValueChangeFinished: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onValueChangeFinished()
    }
}
