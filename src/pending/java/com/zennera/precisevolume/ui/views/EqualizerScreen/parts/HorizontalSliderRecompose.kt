/*
 * Holds all thirteen arguments of one HorizontalSlider call and makes that call when invoked from
 * a composable context. Values pass through untouched. The range bounds stay Int, the current
 * value stays Float, and the paddings and the Long accent colour keep the types they arrived with.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.Composable

/**
 * The range bounds, current value and text are fixed at construction. A new value needs a new
 * instance.
 */
class HorizontalSliderRecompose(
    private val onValueChange: (Float) -> Unit,
    private val minValue: Int,
    private val maxValue: Int,
    private val currentValue: Float,
    private val title: String,
    private val bottomText: String,
    private val onValueChangeFinished: () -> Unit,
    private val bottomPadding: Float,
    private val topPadding: Float,
    private val startPadding: Float,
    private val endPadding: Float,
    private val betweenTextPadding: Float,
    private val accentColor: Long
) {
    /**
     * Makes the HorizontalSlider call with the stored arguments matched by name.
     */
    @Composable
    operator fun invoke() {
        HorizontalSlider(
            onValueChange = onValueChange,
            minValue = minValue,
            maxValue = maxValue,
            currentValue = currentValue,
            title = title,
            bottomText = bottomText,
            onValueChangeFinished = onValueChangeFinished,
            bottomPadding = bottomPadding,
            topPadding = topPadding,
            startPadding = startPadding,
            endPadding = endPadding,
            betweenTextPadding = betweenTextPadding,
            accentColor = accentColor
        )
    }
}
