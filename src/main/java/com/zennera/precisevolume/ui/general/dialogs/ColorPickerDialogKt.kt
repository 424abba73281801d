/*
 * Builds the parts of a color-picker dialog and of a hex-entry dialog as small classes that
 * capture their state in the constructor and expose it through invoke, either as plain callbacks
 * or as composable operators. The picker, title and action row share one MutableState<Color>,
 * colorTemp: the picker writes each change into it, the title reads it for the swatch, hex label
 * and clipboard copy, and the confirm button hands its value to onConfirmColor. Tapping the hex
 * label sets showColorHEXDialog, which ColorPickerDialogHideHex clears. In the hex dialog, the
 * field writes each edit to textInput, and confirming parses that text, falling back to
 * initialColor.
 */
package com.zennera.precisevolume.ui.general.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.k0
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.github.skydoves.colorpicker.compose.ColorEnvelope
import com.github.skydoves.colorpicker.compose.a
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.status.QuickRevealBox
import com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts.ColorIndicator
import unnamed.AppContextHolder
import unnamed.AppFonts
import unnamed.ColorPalette
import unnamed.toHexString
import androidx.compose.material3.o
import androidx.compose.material3.s
import androidx.compose.ui.graphics.h
import unnamed.ColorPickerState
import unnamed.Easings

/**
 * Wraps an onDismiss lambda as a function object, so invoking it does nothing but call onDismiss.
 */
class ColorPickerDialogDismiss(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}

/**
 * Action row of the picker dialog. Buttons pass onDismissRequest to the supplied it rather than
 * calling it themselves, so the caller decides how and when dismissal runs.
 */
class ColorPickerDialogContent(private val onDismissRequest: () -> Unit, private val onConfirmColor: (Color) -> Unit, private val colorTemp: MutableState<Color>, private val extraButton: @Composable () -> Unit) {
    @Composable
    operator fun invoke(it: (() -> Unit) -> Unit) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives this box all the width the two buttons leave free, so extraButton
            // sits at the left and both buttons are pushed to the right end.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                extraButton()
            }
            TextButton(onClick = { it(onDismissRequest) }, content = colorPickerCancelContent)
            // Dismissal is handed off before the color is confirmed, and colorTemp is read at
            // click time, so the color confirmed is the latest one the picker wrote.
            TextButton(onClick = {
                it(onDismissRequest)
                onConfirmColor(colorTemp.value)
            }, modifier = Modifier, content = colorPickerConfirmContent)
        }
    }
}

/**
 * Title row: the title text takes the free width, and a corner box holds the reveal swatch and the
 * hex label beneath it.
 */
class ColorPickerDialogTitle(private val title: String, private val revealed: MutableState<Boolean>, private val delayBetween: Int, private val colorTemp: MutableState<Color>, private val showColorHEXDialog: MutableState<Boolean>, private val clipboard: ClipboardManager, private val backgroundColor: Color, private val animatedColor: State<Color>) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().weight(1f),
                fontFamily = AppFonts.titleFontFamily,
            )

            // graphicsLayer moves only what is drawn, not the layout; these values are raw pixels,
            // 12 px up and 12 px right, unlike the label below, which converts 28.dp to pixels.
            Box(modifier = Modifier.graphicsLayer {
                translationY = -12f
                translationX = 12f
            }) {
                // The first lambda copies the current colorTemp via ColorPickerCopy; the second
                // stores each reported reveal state in revealed, which ColorPickerHexField also
                // reads.
                QuickRevealBox(
                    { ColorPickerCopy(colorTemp, clipboard) },
                    { isRevealed: Boolean -> revealed.value = isRevealed },
                    revealContent = {
                        Box(modifier = Modifier.background(backgroundColor)) {
                            ColorIndicator(animatedColor.value)
                        }
                    },
                    delayBetween = delayBetween,
                    content = {
                        Box(modifier = Modifier.fillMaxSize().background(colorTemp.value)) {}
                    }
                )
                // Replaces the first character of the hex code with '#'
                val hexCode = "#" + colorTemp.value.toHexString()
                    .substring(1, colorTemp.value.toHexString().length)
                // Drawn 28.dp below the bottom of the box without taking layout space. Tapping it
                // sets showColorHEXDialog to true.
                Text(
                    text = hexCode,
                    modifier = Modifier
                        .graphicsLayer { translationY = 28.dp.toPx() }
                        .align(Alignment.BottomCenter)
                        .clickable { showColorHEXDialog.value = true },
                    color = MaterialTheme.colorScheme.o,
                    fontSize = 12.sp,
                    fontFamily = AppFonts.hexFontFamily
                )
            }
        }
    }
}
/**
 * Picker body: two controls built on one ColorPickerState, so both stay driven by the same
 * controller and start from initialColor.
 */
class ColorPickerDialogPicker(private val controller: ColorPickerState, private val colorTemp: MutableState<Color>, private val initialColor: Color) {
    @Composable
    operator fun invoke(it: (() -> Unit) -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp)) {
            // Its onColorChanged callback copies each ColorEnvelope's color into colorTemp, which
            // is how picker changes reach the title swatch and the confirm button.
            a.b(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                controller = controller,
                onColorChanged = { colorEnvelope: ColorEnvelope -> colorTemp.value = colorEnvelope.color },
                initialColor = initialColor
            )
            Spacer(modifier = Modifier.height(12.dp))
            // RoundedCornerShape(32) is a percent of the shorter side; with the 56.dp height
            // below, corners round at about 17.9.dp.
            Column(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(32)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                a.a(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    controller = controller,
                    borderColor = Color.h,
                    initialColor = initialColor
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
/**
 * Callback form of a picker change: stores the given color in colorTemp.
 */
class ColorPickerDialogColorChanged(private val colorTemp: MutableState<Color>) : (Color) -> Unit {
    override fun invoke(color: Color) {
        colorTemp.value = color
    }
}

/**
 * Clears showColorHEXDialog, the flag the hex label sets.
 */
class ColorPickerDialogHideHex(private val showColorHEXDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showColorHEXDialog.value = false
    }
}

/**
 * Forwards to onDismissRequest unchanged.
 */
class ColorPickerHexDismiss(private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
/**
 * Confirms the typed hex text. An unparseable entry, for example "zz", is not rejected:
 * initialColor is confirmed in its place. Dismissal goes through it after the color is passed on.
 */
class ColorPickerHexConfirm(private val confirmColor: (Color) -> Unit, private val textInput: MutableState<String>, private val initialColor: Color, private val it: (() -> Unit) -> Unit, private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        val color = ColorPalette.parseColorOrNull(textInput.value)
        // A parsed result is rebuilt as a Color from its value, converted to ULong.
        confirmColor(color?.let { Color(it.value.toULong()) } ?: initialColor)
        it(onDismissRequest)
    }
}
/**
 * Confirm button of the hex dialog. It builds a fresh ColorPickerHexConfirm on each click, so it
 * reads textInput as it stands at that moment.
 */
class ColorPickerHexContent(private val confirmColor: (Color) -> Unit, private val textInput: MutableState<String>, private val initialColor: Color, private val onDismissRequest: () -> Unit) {
    @Composable
    operator fun invoke(it: (() -> Unit) -> Unit) {
        TextButton(onClick = {
            ColorPickerHexConfirm(confirmColor, textInput, initialColor, it, onDismissRequest).invoke()
        }, content = colorPickerHexConfirmContent)
    }
}
/**
 * Single-line text field. Every edit is written to textInput, which is the only input
 * ColorPickerHexConfirm parses.
 */
class ColorPickerHexField(private val revealed: MutableState<Boolean>, private val textInput: MutableState<String>) {
    @Composable
    operator fun invoke(it: (() -> Unit) -> Unit) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            animateColorAsState(
                targetValue = if (revealed.value) MaterialTheme.colorScheme.s else Color(0),
                animationSpec = tween(350, easing = Easings.standard)
            )
            // weight(1f) makes the field fill the row's width.
            k0.b(
                value = textInput.value,
                onValueChange = { text: String -> textInput.value = text },
                modifier = Modifier.weight(1f),
                singleLine = true
            )
        }
    }
}

/**
 * Hex dialog title, set in the title font and filling the row.
 */
class ColorPickerHexTitle(private val titleText: String) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(text = titleText, modifier = Modifier.fillMaxWidth().weight(1f), fontFamily = AppFonts.titleFontFamily)
        }
    }
}
/**
 * Cancel button of the hex dialog. Like the other buttons, it routes onDismissRequest through it.
 */
class ColorPickerHexDismissButton(private val onDismissRequest: () -> Unit) {
    @Composable
    operator fun invoke(it: (() -> Unit) -> Unit) {
        TextButton(onClick = { it(onDismissRequest) }, content = colorPickerHexCancelContent)
    }
}

/**
 * Holds every argument of ColorPickerDialog and passes them on in the same order, so a caller can
 * keep one object and render it later.
 */
class ColorPickerDialogUpdate(private val title: String, private val onDismissRequest: () -> Unit, private val delayBetween: Int, private val duration: Int, private val backgroundColor: Color, private val initialColor: Color, private val onConfirmColor: (Color) -> Unit, private val extraButton: @Composable () -> Unit, private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        ColorPickerDialog(title, onDismissRequest, delayBetween, duration, backgroundColor, initialColor, onConfirmColor, extraButton, onDismiss)
    }
}
/**
 * Same holder pattern for ColorPickerHEXDialog, with its three arguments.
 */
class ColorPickerHexUpdate(private val confirmColor: (Color) -> Unit, private val onDismissRequest: () -> Unit, private val initialColor: Color) {
    @Composable
    operator fun invoke() {
        ColorPickerHEXDialog(confirmColor, onDismissRequest, initialColor)
    }
}

// Copies the hex code of the current color to the clipboard and confirms with a toast
private fun ColorPickerCopy(colorTemp: MutableState<Color>, manager: ClipboardManager) {
    // The raw toHexString output is copied, so unlike the on-screen label, its first character is
    // not replaced by '#'.
    val hex = colorTemp.value.toHexString()
    val app = AppContextHolder.get().applicationContext
    // The clip's label comes from the color_code_title string resource; only the text is read when
    // pasting.
    val clip = ClipData.newPlainText(app.getString(R.string.color_code_title), hex)
    manager.setPrimaryClip(clip)
    Toast.makeText(
        AppContextHolder.get(),
        AppContextHolder.get().resources.getString(R.string.general_copied_to_clipboard),
        Toast.LENGTH_SHORT
    ).show()
}
