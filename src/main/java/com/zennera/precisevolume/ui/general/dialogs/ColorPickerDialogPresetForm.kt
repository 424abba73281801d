package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** The colour picker while visible: the template colours, or the colour wheel once the custom colour is asked for. */
@Composable
fun ColorPickerDialog(visible: Boolean, title: String, onDismissRequest: () -> Unit, onColorPicked: (Color) -> Unit, initialColor: Color) {
    if (!visible) return
    val showWheel = remember { mutableStateOf(false) }
    val wheelColor = remember { mutableStateOf(initialColor) }
    if (showWheel.value) {
        ColorPickerWheelDialog(title, { onColorPicked(wheelColor.value) }, initialColor) { wheelColor.value = it }
    } else {
        TemplateColorPickerDialog(onDismissRequest, onColorPicked, title, { showWheel.value = true }, initialColor)
    }
}
