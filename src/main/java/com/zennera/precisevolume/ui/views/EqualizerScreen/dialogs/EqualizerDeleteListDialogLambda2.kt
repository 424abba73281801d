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
 * Equalizer delete list dialog.
 */
internal object EqualizerDeleteListDialogLambda2 {
    /**
     * This matches the delete dialog's cancel label, and the string is resolved through the
     * current Context at composition.
     */
    val lambda: @Composable RowScope.() -> Unit = @Composable { Text(text = LocalContext.current.getString(R.string.action_cancel), fontFamily = AppFonts.buttonFont) }
}
