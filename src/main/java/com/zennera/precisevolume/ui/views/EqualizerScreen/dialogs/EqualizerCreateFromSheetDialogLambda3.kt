/*
 * Holds a composable that draws the preset name label text in the label font, with no receiver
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
internal object EqualizerCreateFromSheetDialogLambda3 {
    /**
     * stringResource resolves the text through the composition's resources.
     */
    val lambda: @Composable () -> Unit = @Composable { Text(text = stringResource(R.string.eq_label_preset_name), fontFamily = AppFonts.labelFont) }
}
