/*
 * Shows the dialog title as text at 20sp in titleFontFamily.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import unnamed.titleFontFamily

@Composable
internal fun SliderInputDialogTitle(title: String) {
    Text(title, fontSize = 20.sp, fontFamily = titleFontFamily)
}
