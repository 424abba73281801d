package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.github.skydoves.colorpicker.compose.BrightnessSlider
import com.github.skydoves.colorpicker.compose.HsvColorPicker
import com.github.skydoves.colorpicker.compose.rememberColorPickerController
import com.zennera.precisevolume.R

private val vibrantTemplates = listOf(0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF009688, 0xFF4CAF50, 0xFFFF9800)
private val relaxedTemplates = listOf(0xFFEF9A9A, 0xFFF48FB1, 0xFFCE93D8, 0xFF9FA8DA, 0xFF90CAF9, 0xFF80CBC4, 0xFFA5D6A7, 0xFFFFCC80)

/**
 * Template colours in two rows ("Vibrant", "Relaxed"); a tap hands the colour on, and the custom
 * button asks for the colour wheel instead. initialColor is ringed when it is a template.
 */
@Composable
fun TemplateColorPickerDialog(
    onDismiss: () -> Unit,
    onColorSelected: (Color) -> Unit,
    title: String,
    onCustomColorRequest: () -> Unit,
    initialColor: Color,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf("Vibrant" to vibrantTemplates, "Relaxed" to relaxedTemplates).forEach { (label, colors) ->
                    Text(label)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        colors.forEach { value ->
                            val color = Color(value)
                            Box(
                                Modifier.size(28.dp)
                                    .border(if (color == initialColor) 2.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                                    .padding(3.dp)
                                    .background(color, CircleShape)
                                    .clickable { onColorSelected(color) }
                            )
                        }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClick = onCustomColorRequest) { Text(stringResource(R.string.color_picker_custom_color)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) } },
    )
}

/** Colour wheel with a brightness slider; every change is handed on at once. */
@Composable
fun ColorPickerWheelDialog(
    title: String,
    onDismiss: () -> Unit,
    initialColor: Color,
    onColorChanged: (Color) -> Unit,
) {
    val controller = rememberColorPickerController()
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                HsvColorPicker(
                    modifier = Modifier.fillMaxWidth().height(260.dp),
                    controller = controller,
                    onColorChanged = { envelope -> if (envelope.fromUser) onColorChanged(envelope.color) },
                    initialColor = initialColor,
                )
                BrightnessSlider(
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp).height(40.dp),
                    controller = controller,
                    initialColor = initialColor,
                )
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_ok)) } },
    )
}
