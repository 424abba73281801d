/*
 * Holds a RowScope composable showing the action_cancel string in the button font; its body
 * matches the other cancel labels that use LocalContext.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ComposableSingletonsHomeKtLambda18 {
    val content: @Composable RowScope.() -> Unit = {
        Text(LocalContext.current.getString(R.string.action_cancel), fontFamily = AppFonts.button)
    }
}
