/*
 * Wraps a float callback in a function object that passes each value through unchanged.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

internal class CustomSliderOnValueChange(
    private val onValueChange: (Float) -> Unit,
) : (Float) -> Unit {

    override fun invoke(p1: Float) {
        onValueChange(p1)
    }

}
