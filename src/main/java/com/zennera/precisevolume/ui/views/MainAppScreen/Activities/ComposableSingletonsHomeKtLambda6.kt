/*
 * Holds a RowScope composable showing the action_cancel string in the button font, resolved
 * through LocalContext rather than stringResource during composition.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ComposableSingletonsHomeKtLambda6 {
    val content: @Composable RowScope.() -> Unit = {
        Text(LocalContext.current.getString(R.string.action_cancel), fontFamily = AppFonts.button)
    }
}
