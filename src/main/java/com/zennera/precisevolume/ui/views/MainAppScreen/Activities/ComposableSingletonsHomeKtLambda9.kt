/*
 * Holds a parameterless composable showing the choose_view_dialog_title string resource in the
 * title font, suited to a dialog title slot.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ComposableSingletonsHomeKtLambda9 {
    val content: @Composable () -> Unit = {
        Text(stringResource(R.string.choose_view_dialog_title), fontFamily = AppFonts.title)
    }
}
