/*
 * Draws the top bar's navigation icon from TopBarIcons.navigationIcon(). It is tinted with the
 * palette's top bar content color, the same color the title text uses.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.TopBarIcons

internal object TaskerConfigLambda2 {
    @Composable
    operator fun invoke() {
        Icon(TopBarIcons.navigationIcon(), "", tint = LocalCustomColorsPalette.current.topBarContentColor)
    }
}
