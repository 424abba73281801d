/*
 * Renders the localized overwrite label inside a Compose row, such as a button's content slot, in
 * the app's shared font family so it matches other text.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

class OverwriteButtonLambda {
    @Composable
    fun RowScope.Content() {
        val context = LocalContext.current

        Text(context.getString(R.string.action_overwrite), fontFamily = AppFonts.fontFamily)
    }
}
