package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ColorDefaults

/**
 * Content of the animated row: an outer clickable box, a padded full-width box inside it, and a
 * column holding the title and description.
 */
internal class EditCreatePresetClickableContent(
    private val onClick: () -> Unit,
    private val settingLabel: String,
    private val currentValue: String,
    private val prefix: String
) {
    @Composable
    operator fun invoke() {
        // Remembered interaction source for the clickable
        val source = remember { MutableInteractionSource() }
        // Click handler is only recreated when onClick changes
        val clickHandler = remember(onClick) { EditCreatePresetClickableOnClick(onClick) }
        // The source, ripple and handler attach to the outermost node, not to the padded box or
        // column.
        Box(modifier = Modifier.clickable(source, ripple(true), onClick = clickHandler)) {
            // Padded full-width box
            val horizontalPadding = 16.dp
            val verticalPadding = 8.dp
            Box(modifier = Modifier.fillMaxWidth().padding(horizontalPadding, verticalPadding)) {
                // Column with the label and the description
                Column {
                    // Title at 20 sp in titleFont.
                    Text(settingLabel, fontSize = 20.sp, fontFamily = ColorDefaults.titleFont)
                    // For prefix "Ring" and currentValue "7" this reads "Ring will be changed to: 7".
                    Text(
                        "$prefix will be changed to: $currentValue",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontFamily = ColorDefaults.bodyFont
                    )
                }
            }
        }
    }
}
