/*
 * Wraps a no-argument callback in a function object that calls it once on each invocation.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

internal class CustomSliderOnValueChangeFinished(
    private val onValueChangeFinished: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onValueChangeFinished()
    }

}
