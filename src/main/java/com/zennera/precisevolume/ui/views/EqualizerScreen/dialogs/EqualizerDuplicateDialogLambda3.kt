/*
 * Renders the Duplicate heading text, resolving action_duplicate through the current Context and
 * drawing it in titleFontFamily rather than the button font.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.titleFontFamily

object EqualizerDuplicateDialogLambda3 {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        Text(context.getString(R.string.action_duplicate), fontFamily = titleFontFamily)
    }
}
