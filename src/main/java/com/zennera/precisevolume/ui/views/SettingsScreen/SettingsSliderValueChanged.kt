/*
 * Adapts a Float slider listener by passing each new value straight to the wrapped callback.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen

internal class SettingsSliderValueChanged(
    private val onSliderChanged: (Float) -> Unit,
) : Function1<Float, Unit> {
    override fun invoke(value: Float) {
        onSliderChanged.invoke(value)
    }
}
