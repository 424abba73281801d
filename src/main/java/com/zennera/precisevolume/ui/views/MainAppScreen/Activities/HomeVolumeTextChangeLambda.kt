package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import unnamed.MutableBooleanState
import unnamed.NumberParser
import unnamed.j.ObservableState   // mended: the state the lowered Home hands on

/**
 * Handles text changes in the volume input field with validation.
 */
internal class HomeVolumeTextChangeLambda(
    private val `$selectedSlider`: ObservableState,
    private val `$volumeCeiling`: Int,
    private val `$maxAPIVolume`: Int,
    private val `$volumeInput`: MutableBooleanState
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any { // mended: Function1's parameter is nullable
        val text = value as String
        // Null for text that does not parse, including an empty field.
        val newValue = NumberParser.parseIntOrNull(text)

        // Slider 3 is limited by the volume ceiling. Every other slider is limited by the API
        // maximum.
        val maxVolume = if ((`$selectedSlider`.getValue() as Number).toInt() == 3) {
            `$volumeCeiling`
        } else {
            `$maxAPIVolume`
        }

        if (newValue != null) {
            // A number above the limit is dropped and the previous text stays. With a limit of 15,
            // typing 16 leaves the old value.
            if (newValue <= maxVolume) {
                // Writes back the parsed number's text, not the raw keystrokes.
                `$volumeInput`.setValue(newValue.toString())
            }
        } else {
            // Any unparseable text clears the field.
            `$volumeInput`.setValue("")
        }

        return Unit
    }
}
