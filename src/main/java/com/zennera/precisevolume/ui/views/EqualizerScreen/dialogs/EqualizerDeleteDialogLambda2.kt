/*
 * Holds a composable that draws the cancel action label in the general button font, inside a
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
 * Equalizer delete dialog
 */
internal object EqualizerDeleteDialogLambda2 {
    /**
     * The text is looked up through the current Context on each composition of the slot.
     */
    val lambda: @Composable RowScope.() -> Unit = @Composable { Text(text = LocalContext.current.getString(R.string.action_cancel), fontFamily = AppFonts.buttonFont) }
}
