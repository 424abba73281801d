/*
 * Holds a RowScope composable showing the action_cancel string resource with stringResource and
 * the default font, unlike the button-font cancel labels.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

internal object ComposableSingletonsHomeKtLambda7 {
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_cancel))
    }
}
