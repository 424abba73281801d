/*
 * Holds a RowScope composable, usable as a row's content, that shows the action_cancel string
 * resource in the default text style.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

internal object ComposableSingletonsHomeKtLambda13 {
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_cancel))
    }
}
