/*
 * Composable content that shows the toastText given at construction in the dialog text font
 * family.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.dialogTextFontFamily

internal class EqualizerDeleteDialogKt_EqualizerDeleteDialog_4(
    private val toastText: String,
) {
    
    @Composable
    operator fun invoke() {
        // The string is fixed per instance, so showing different text requires a new instance.
        Text(toastText, fontFamily = dialogTextFontFamily)
    }
}
