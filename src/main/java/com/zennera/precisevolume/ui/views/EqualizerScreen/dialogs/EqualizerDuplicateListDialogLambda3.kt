/*
 * Renders the duplicate list dialog title from eq_duplicate_dialog_title via the current Context,
 * in titleFontFamily, instead of the shorter action_duplicate text.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.titleFontFamily

object EqualizerDuplicateListDialogLambda3 {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        Text(context.getString(R.string.eq_duplicate_dialog_title), fontFamily = titleFontFamily)
    }
}
