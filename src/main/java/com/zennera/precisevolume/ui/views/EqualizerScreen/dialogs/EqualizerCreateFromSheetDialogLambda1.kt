/*
 * Holds a composable that draws the create action label in the sheet button font, inside a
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
internal object EqualizerCreateFromSheetDialogLambda1 {
    /**
     * The label is read from resources through the composition's current Context each time this
     * lambda runs.
     */
    val lambda: @Composable RowScope.() -> Unit = @Composable { Text(text = LocalContext.current.getString(R.string.action_create), fontFamily = AppFonts.sheetButtonFont) }
}
