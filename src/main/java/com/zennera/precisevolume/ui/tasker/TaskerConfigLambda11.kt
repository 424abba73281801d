/*
 * Draws the localized OK label with the button font family. The RowScope receiver means it can
 * only be called where a row scope is in scope, such as a button's content lambda.
 */
package com.zennera.precisevolume.ui.tasker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.StringResourceLoader

internal object TaskerConfigLambda11 {
    @Composable
    operator fun RowScope.invoke() {
        Text(StringResourceLoader.stringResource(R.string.action_ok), fontFamily = AppFonts.buttonFontFamily)
    }
}
