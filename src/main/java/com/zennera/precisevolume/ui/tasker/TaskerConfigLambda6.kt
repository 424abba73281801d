/*
 * Draws the localized choose label with the button font family inside a RowScope slot. It adds 24
 * dp of padding on the start and end only.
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

internal object TaskerConfigLambda6 {
    @Composable
    operator fun RowScope.invoke() {
        Text(StringResourceLoader.stringResource(R.string.action_choose), Modifier.padding(start = 24.dp, end = 24.dp), fontFamily = AppFonts.buttonFontFamily)
    }
}
