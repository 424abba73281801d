/*
 * Holds a composable that draws the cancel action label in the sheet button font, inside a
 * Row-scoped slot.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

/**
 * Equalizer create-from-sheet dialog.
 */
internal object EqualizerCreateFromSheetDialogLambda2 {
    /**
     * The RowScope receiver lets this lambda fill any slot that expects Row content, and the
     * Context lookup resolves the string at composition.
     */
    val lambda: @Composable RowScope.() -> Unit = @Composable { Text(text = LocalContext.current.getString(R.string.action_cancel), fontFamily = AppFonts.sheetButtonFont) }
}
