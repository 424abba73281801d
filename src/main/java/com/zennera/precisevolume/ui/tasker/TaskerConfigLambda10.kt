/*
 * Draws the localized choose label as content for a RowScope slot, such as a button's content
 * lambda, using the button font family.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.StringResourceLoader

internal object TaskerConfigLambda10 {
    @Composable
    operator fun RowScope.invoke() {
        // The 24 dp padding is on the start and end only. That widens the label sideways but
        // leaves its height to the Text itself.
        Text(StringResourceLoader.stringResource(R.string.action_choose), Modifier.padding(start = 24.dp, end = 24.dp), fontFamily = AppFonts.buttonFontFamily)
    }
}
