/*
 * Holds a composable that draws the template status text in the label font, with no receiver
 * scope.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * Equalizer create-from-sheet dialog.
 */
internal object EqualizerCreateFromSheetDialogLambda4 {
    /**
     * It takes no parameters, so any slot typed as a plain composable can host it.
     */
    val lambda: @Composable () -> Unit = @Composable { Text(text = stringResource(R.string.status_template), fontFamily = AppFonts.labelFont) }
}
