/*
 * Holds a composable that draws the duplicate action label in the general button font, inside a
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
 * Equalizer duplicate dialog.
 */
internal object EqualizerDuplicateDialogLambda1 {
    /**
     * The RowScope receiver suits Row-based content slots, and the text is resolved through the
     * current Context each composition.
     */
    val lambda: @Composable RowScope.() -> Unit = @Composable { Text(text = LocalContext.current.getString(R.string.action_duplicate), fontFamily = AppFonts.buttonFont) }
}
