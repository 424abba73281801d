package com.zennera.precisevolume.ui.general.dialogs

import android.content.ClipboardManager
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.github.skydoves.colorpicker.compose.rememberColorPickerController
import com.zennera.precisevolume.R
import unnamed.toHexString

// The roots of the first commit's colour picker, which it holds only in pieces (ColorPickerDialogKt.kt,
// ColorPickerDialogLambda1-6, ColorPickFromTemplateDialogLambda1-5, the TemplateAndWheelCombo pieces):
// the template dialog, the HSV wheel with its HEX code, and the HEX entry dialog.

private val vibrantTemplates = listOf(0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF3F51B5, 0xFF2196F3, 0xFF009688, 0xFF4CAF50, 0xFFFF9800)
private val relaxedTemplates = listOf(0xFFEF9A9A, 0xFFF48FB1, 0xFFCE93D8, 0xFF9FA8DA, 0xFF90CAF9, 0xFF80CBC4, 0xFFA5D6A7, 0xFFFFCC80)

internal val colorPickerCancelContent = ColorPickerDialogLambda3.`lambda-3`
internal val colorPickerConfirmContent = ColorPickerDialogLambda4.`lambda-4`
internal val colorPickerHexConfirmContent = ColorPickerDialogLambda5.`lambda-5`
internal val colorPickerHexCancelContent = ColorPickerDialogLambda6.`lambda-6`

/**
 * The template dialog while visible; "custom colour" closes it and opens the HSV wheel, whose set
 * colour is handed on like a template's.
 */
@Composable
fun TemplateAndWheelCombo(
    visible: Boolean,
    title: String,
    onDismissRequest: () -> Unit,
    onConfirmColor: (Color) -> Unit,
    extraButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    extraButton2: @Composable ((() -> Unit) -> Unit) -> Unit,
    initialColor: Color,
) {
    val colorPickerWheelDialogShowing = remember { mutableStateOf(false) }
    if (visible) {
        ColorPickFromTemplateDialog(
            title, onDismissRequest, onConfirmColor,
            com.zennera.precisevolume.ui.views.SettingsScreen.Sections.TemplateAndWheelComboWheelDismissAction(onDismissRequest, colorPickerWheelDialogShowing),
            { com.zennera.precisevolume.ui.views.SettingsScreen.Sections.TemplateAndWheelComboExtraButtonContent(extraButton, onDismissRequest)(it) },
            initialColor,
        )
    }
    if (colorPickerWheelDialogShowing.value) {
        val hide = com.zennera.precisevolume.ui.views.SettingsScreen.Sections.TemplateAndWheelComboWheelHide(colorPickerWheelDialogShowing)
        ColorPickerDialog(
            title, hide, 1500, 350, MaterialTheme.colorScheme.surface, initialColor,
            com.zennera.precisevolume.ui.views.SettingsScreen.Sections.TemplateAndWheelComboWheelPicked(onConfirmColor),
            { com.zennera.precisevolume.ui.views.SettingsScreen.Sections.TemplateAndWheelComboExtraButton2Content(extraButton2)() },
            hide,
        )
    }
}

/** Template colours in two rows; a tap hands the colour on, "custom colour" asks for the wheel. initialColor is ringed. */
@Composable
fun ColorPickFromTemplateDialog(
    title: String,
    onDismissRequest: () -> Unit,
    onColorSelected: (Color) -> Unit,
    onCustomColorRequest: () -> Unit,
    extraButton: @Composable ((() -> Unit) -> Unit) -> Unit,
    initialColor: Color,
) {
    AlertDialogCustom(
        onDismissRequest = onDismissRequest,
        confirmButton = { dismissThen ->
            Row {
                extraButton(dismissThen)
                TextButton(onClick = { dismissThen(onCustomColorRequest) }) { Text(stringResource(R.string.color_picker_custom_color)) }
            }
        },
        dismissButton = { dismissThen -> TextButton(onClick = { dismissThen(onDismissRequest) }, content = ColorPickFromTemplateDialogLambda2.`lambda-2`) },
        title = { Text(title) },
        text = { dismissThen ->
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                listOf(ColorPickFromTemplateDialogLambda4.`lambda-4` to vibrantTemplates, ColorPickFromTemplateDialogLambda5.`lambda-5` to relaxedTemplates).forEach { (label, colors) ->
                    label()
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        colors.forEach { value ->
                            val color = Color(value)
                            Box(
                                Modifier.size(28.dp)
                                    .border(if (color == initialColor) 2.dp else 0.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                                    .padding(3.dp)
                                    .background(color, CircleShape)
                                    .clickable {
                                        onColorSelected(color)
                                        dismissThen {}
                                    }
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * The HSV wheel with its brightness slider; the title shows the colour's HEX code, which opens the
 * HEX entry dialog, and a tap on the swatch copies the code. Set hands the last colour on.
 */
@Composable
fun ColorPickerDialog(
    title: String,
    onDismissRequest: () -> Unit,
    delayBetween: Int,
    duration: Int,
    backgroundColor: Color,
    initialColor: Color,
    onConfirmColor: (Color) -> Unit,
    extraButton: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    val colorTemp = remember { mutableStateOf(initialColor) }
    val showColorHEXDialog = remember { mutableStateOf(false) }
    val revealed = remember { mutableStateOf(false) }
    val controller = rememberColorPickerController()
    val clipboard = LocalContext.current.getSystemService(ClipboardManager::class.java)!!
    val animatedColor = animateColorAsState(if (revealed.value) colorTemp.value else backgroundColor, tween(duration))
    AlertDialogCustom(
        onDismissRequest = ColorPickerDialogDismiss(onDismiss),
        confirmButton = { ColorPickerDialogContent(onDismissRequest, onConfirmColor, colorTemp, extraButton)(it) },
        title = { ColorPickerDialogTitle(title, revealed, delayBetween, colorTemp, showColorHEXDialog, clipboard, backgroundColor, animatedColor)() },
        text = { ColorPickerDialogPicker(controller, colorTemp, initialColor)(it) },
    )
    if (showColorHEXDialog.value) {
        ColorPickerHEXDialog(ColorPickerDialogColorChanged(colorTemp), ColorPickerDialogHideHex(showColorHEXDialog), colorTemp.value)
    }
}

/** A field for a "#RRGGBB" code; Set hands the colour on (initialColor when the code doesn't parse). */
@Composable
fun ColorPickerHEXDialog(confirmColor: (Color) -> Unit, onDismissRequest: () -> Unit, initialColor: Color) {
    val textInput = remember { mutableStateOf(initialColor.toHexString()) }
    val revealed = remember { mutableStateOf(false) }
    AlertDialogCustom(
        onDismissRequest = ColorPickerHexDismiss(onDismissRequest),
        confirmButton = { ColorPickerHexContent(confirmColor, textInput, initialColor, onDismissRequest)(it) },
        dismissButton = { ColorPickerHexDismissButton(onDismissRequest)(it) },
        title = { ColorPickerHexTitle(stringResource(R.string.color_code_title))() },
        text = { ColorPickerHexField(revealed, textInput)(it) },
    )
}

/** The template dialog under the name and argument order the widget configurator and preset editor call. */
@Composable
fun TemplateColorPickerDialog(
    onDismiss: () -> Unit,
    onColorSelected: (Color) -> Unit,
    title: String,
    onCustomColorRequest: () -> Unit,
    initialColor: Color,
) = ColorPickFromTemplateDialog(title, onDismiss, onColorSelected, onCustomColorRequest, {}, initialColor)

/** The HSV wheel dialog as the widget configurator and preset editor call it; Set hands the colour on before closing. */
@Composable
fun ColorPickerWheelDialog(
    title: String,
    onDismiss: () -> Unit,
    initialColor: Color,
    onColorChanged: (Color) -> Unit,
) = ColorPickerDialog(title, onDismiss, 1500, 350, MaterialTheme.colorScheme.surface, initialColor, onColorChanged, {}, onDismiss)
