/*
 * Holds a composable that draws the delete dialog title in the title font, with no receiver scope.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * Equalizer delete list dialog.
 */
internal object EqualizerDeleteListDialogLambda3 {
    /**
     * It reads the string through the current Context rather than stringResource, as the button
     * labels do.
     */
    val lambda: @Composable () -> Unit = @Composable { Text(text = LocalContext.current.getString(R.string.eq_delete_dialog_title), fontFamily = AppFonts.titleFont) }
}
