/*
 * Holds a parameterless composable showing the action_duplicate string in the title font, unlike
 * the RowScope duplicate label that uses the button font.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ComposableSingletonsHomeKtLambda22 {
    val content: @Composable () -> Unit = {
        Text(LocalContext.current.getString(R.string.action_duplicate), fontFamily = AppFonts.title)
    }
}
