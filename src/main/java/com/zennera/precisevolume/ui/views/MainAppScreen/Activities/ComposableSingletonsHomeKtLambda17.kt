/*
 * Holds a RowScope composable that shows the action_delete string in the button font, fetched with
 * the current Context's getString on each composition.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ComposableSingletonsHomeKtLambda17 {
    val content: @Composable RowScope.() -> Unit = {
        Text(LocalContext.current.getString(R.string.action_delete), fontFamily = AppFonts.button)
    }
}
