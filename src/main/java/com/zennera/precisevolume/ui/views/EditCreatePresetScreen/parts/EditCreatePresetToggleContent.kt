package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Ref
import unnamed.ColorDefaults

/**
 * Content of the animated toggle row: an outer clickable box, a padded full-width box holding the
 * title and description, and a switch at its end.
 */
internal class EditCreatePresetToggleContent(
    private val checked: Ref.ObjectRef<MutableState<Boolean>>,
    private val onClick: (Boolean) -> Unit,
    private val resources: Resources,
    private val settingName: String,
    private val prefix: String
) {
    @Composable
    operator fun invoke() {
        // Remembered interaction source for the clickable
        val source = remember { MutableInteractionSource() }
        // This handler shares the checked ref with the switch handler, so a row click and a switch
        // change act on one state.
        val clickHandler = remember(onClick, checked) { EditCreatePresetToggleOnClick(onClick, checked) }
        Box(modifier = Modifier.clickable(source, ripple(true), onClick = clickHandler)) {
            // Padded full-width box
            val horizontalPadding = 16.dp
            val verticalPadding = 8.dp
            Box(modifier = Modifier.fillMaxWidth().padding(horizontalPadding, verticalPadding)) {
                // Column with the label and the description
                Column {
                    // Title is the toggle_label string, a space, then settingName, at 20 sp.
                    Text(resources.getString(R.string.toggle_label) + " " + settingName, fontSize = 20.sp, fontFamily = ColorDefaults.titleFont)
                    // false reads OFF and true reads ON; prefix "Ring" with true gives "Ring will be turned:
                    // ON".
                    val description = prefix + " will be turned: " + if (!checked.element.value) {
                        "OFF"
                    } else { "ON" }
                    Text(description, color = MaterialTheme.colorScheme.onSurfaceVariant, fontFamily = ColorDefaults.bodyFont)
                }
                // Switch at the end of the padded box
                // Reads the same checked state as the description, so the text and the switch show one
                // value.
                Switch(
                    checked.element.value,
                    EditCreatePresetToggleOnCheckedChange(onClick, checked),
                    Modifier.align(Alignment.CenterEnd)
                )
            }
        }
    }
}
