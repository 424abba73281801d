/*
 * Builds an editor column with a single-line numeric text field bound to editingValue. It also
 * shows a round-to-nearest checkbox row, but only when index is 1. Each edit stores the new text
 * and sets tooShort when that text is not made only of digits, so state owned by the caller is
 * written here and read elsewhere.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import unnamed.AppFonts

internal class PresetEditorContent(
    private val index: Int,
    private val roundToNearestTemp: MutableState<Boolean>,
    private val editingValue: MutableState<String>,
    private val tooShort: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(pads: ( () -> Unit ) -> Unit) {
        val mod = Modifier

        // The pattern is remembered so it is compiled once, not on every recomposition, and it
        // accepts one or more digits and nothing else: "12" sets tooShort to false, while "",
        // "1.5" and "-3" set it to true.
        val regex = remember {
            Regex("^\\d+\$")
        }
        val tempBinding = editingValue
        val tooShortBinding = tooShort
        Column(modifier = Modifier.fillMaxWidth(1.0f)) {
            // Clearing the field also counts as a mismatch, so an empty value always leaves
            // tooShort true.
            TextField(value = tempBinding.value,
                onValueChange = {
                    tempBinding.value = it
                    tooShortBinding.value = !regex.matches(it)
                },
                modifier = mod,
                label = { Text("Value") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            Spacer(Modifier.height(8.dp))
            if (index == 1) {

                // The click lambda is remembered with the state object as its key, so it is
                // rebuilt only when a different MutableState is passed in.
                val roundTempBinding = roundToNearestTemp

                // The whole row toggles the option, not only the checkbox
                Row(modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .clickable(onClick =
                        remember(roundTempBinding) { { roundTempBinding.value = !roundTempBinding.value } }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checkbox writes the value it is given, while the row click flips the
                    // current value; both write the same state, so they stay in step.
                    Checkbox(
                        checked = roundTempBinding.value,
                        onCheckedChange = { roundTempBinding.value = it }
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        "Round to nearest",
                        Modifier,
                        Color.Unspecified,
                        TextUnit.Unspecified,
                        null,
                        null,
                        AppFonts.a
                    )
                }
            }
        }
    }
}
