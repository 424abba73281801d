/*
 * Holds a RowScope composable that shows the action_overwrite string in the button font, read from
 * the current Context each time it is composed.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ComposableSingletonsHomeKtLambda15 {
    val content: @Composable RowScope.() -> Unit = {
        Text(LocalContext.current.getString(R.string.action_overwrite), fontFamily = AppFonts.button)
    }
}
