package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

/** Shrinks the font by 10% on each overflowing layout, then marks the text as ready to draw. */
class EqualizerSectionTextLayout(
    private val textStyle: MutableState<TextUnit>,
    private val readyToDraw: MutableState<Boolean>
): Function1<TextLayoutResult, Unit> {
    override fun invoke(it: TextLayoutResult) {
        if (it.didOverflowWidth) {
            // Each shrink triggers another layout, so this repeats until the title fits: 16sp,
            // 14.4sp, 12.96sp.
            textStyle.value *= 0.90
        } else {
            // Drawing starts only after a fitting layout.
            readyToDraw.value = true
        }
    }
}
