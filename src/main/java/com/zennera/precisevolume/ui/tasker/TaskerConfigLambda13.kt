/*
 * Draws the localized cancel label with the button font family. It is meant to be placed inside a
 * RowScope content slot, such as a dialog button.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.StringResourceLoader

internal object TaskerConfigLambda13 {
    @Composable
    operator fun RowScope.invoke() {
        Text(StringResourceLoader.stringResource(R.string.action_cancel), fontFamily = AppFonts.buttonFontFamily)
    }
}
