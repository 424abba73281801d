package com.github.skydoves.colorpicker.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The colour picker library's composables under the R8 names the first commit's colour picker calls.

object a {
    /** HsvColorPicker */
    @Composable
    fun b(modifier: Modifier, controller: ColorPickerController, onColorChanged: (ColorEnvelope) -> Unit, initialColor: Color) =
        HsvColorPicker(modifier = modifier, controller = controller, onColorChanged = onColorChanged, initialColor = initialColor)

    /** BrightnessSlider */
    @Composable
    fun a(modifier: Modifier, controller: ColorPickerController, borderColor: Color, initialColor: Color) =
        BrightnessSlider(modifier = modifier, controller = controller, borderColor = borderColor, initialColor = initialColor)
}
