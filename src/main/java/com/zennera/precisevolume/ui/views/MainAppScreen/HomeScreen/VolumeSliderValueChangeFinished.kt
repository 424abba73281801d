/*
 * Wraps a no-argument callback as a function object that invokes it on every call.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

internal class VolumeSliderValueChangeFinished(
    private val onValueChangeFinished: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onValueChangeFinished()
    }

}
