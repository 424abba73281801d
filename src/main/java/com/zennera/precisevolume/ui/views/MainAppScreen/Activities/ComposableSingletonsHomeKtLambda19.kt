/*
 * Holds a PresetModelUIState composable showing the warning_cannot_be_undone string in the body
 * font at 16 sp.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.PresetModelUIState

internal object ComposableSingletonsHomeKtLambda19 {
    /**
     * The state argument is never read, so each preset gets the same text.
     */
    val content: @Composable (PresetModelUIState) -> Unit = {
        Text(
            LocalContext.current.getString(R.string.warning_cannot_be_undone),
            fontFamily = AppFonts.body,
            fontSize = 16.sp
        )
    }
}
