/*
 * Text-layout callback that reacts only when the laid-out text overflows: it raises the useThis
 * flag and writes one reduced size into both size states, so every overflowing layout it is handed
 * shrinks the size again.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

internal class BottomAxisCustom2TextLayoutListener(
    private val useThis: MutableState<Boolean>,
    private val textStyleTemp: MutableState<TextUnit>,
    private val textStyle: MutableState<TextUnit>,
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(textLayoutResult: TextLayoutResult) {
        // Shrinks the font size by 10% each time the text overflows
        if (textLayoutResult.hasVisualOverflow) {
            useThis.value = true
            // Based on textStyleTemp rather than textStyle, so an overflow at 20.sp gives 18.sp
            // and a second overflow gives 16.2.sp.
            val smallerSize = textStyleTemp.value * 0.9
            textStyleTemp.value = smallerSize
            textStyle.value = smallerSize
        }
    }
}
