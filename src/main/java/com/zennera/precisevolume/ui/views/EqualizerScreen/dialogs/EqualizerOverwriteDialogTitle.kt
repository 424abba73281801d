/*
 * Builds the overwrite dialog's title as a composable by loading a string resource from the
 * current context and putting the preset name into it.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

class EqualizerOverwriteDialogTitle(
    private val name: String
) {
    @Composable
    operator fun invoke() {
        // The context is read from composition, so invoke must be called from inside a composable.
        val context: Context = LocalContext.current
        // The title resource holds a "{0}" placeholder for the preset name
        Text(
            text = context.getString(R.string.eq_preset_overwrite_dialog_title).replace("{0}", name),
            fontFamily = AppFonts.i
        )
    }
}
