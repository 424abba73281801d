/*
 * Draws a Material 3 slider thumb as a square of thumbSize, using the given interaction source and
 * colors, and shifts it right by a fixed offset for every size except 20dp.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState as v0
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

internal class CustomSliderThumb(
    private val thumbSize: Dp,
    private val interactionSource: MutableInteractionSource,
    private val colors: SliderColors,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke(it: v0) {
        // The shift is set in a graphics layer, so it moves only where the thumb is drawn, not its
        // layout position; for example, a 24dp thumb is drawn 3dp to the right.
        SliderDefaults.Thumb(
            interactionSource = interactionSource,
            modifier = Modifier.graphicsLayer {
                // Shift the thumb by 3dp unless it has the 20dp size
                translationX = (if (thumbSize != 20.dp) 3 else 0).dp.toPx()
            },
            colors = colors,
            thumbSize = DpSize(thumbSize, thumbSize),
        )
    }
}
