/*
 * Slider callback that writes the incoming value into sliderPosition before forwarding it
 * unchanged to onSliderChanged, so the listener sees the updated position.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import unnamed.MutableFloatValue

internal class SliderValueChanged(
    private val onSliderChanged: (Float) -> Unit,
    private val sliderPosition: MutableFloatValue,
): (Float)  -> Unit {
    override fun invoke(value: Float) {
        val newValueRounded = value
        sliderPosition.value = newValueRounded
        onSliderChanged(newValueRounded)
    }
}
