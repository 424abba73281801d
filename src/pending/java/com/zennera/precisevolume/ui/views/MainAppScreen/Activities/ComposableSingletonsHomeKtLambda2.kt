/*
 * Holds a parameterless composable drawing the ic_help drawable as an icon whose accessibility
 * description is the localized action_help string, unlike the Buy icon's fixed text.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

internal object ComposableSingletonsHomeKtLambda2 {
    val content: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_help),
            contentDescription = stringResource(R.string.action_help)
        )
    }
}
