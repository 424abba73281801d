/*
 * Shows the permission_accessibility_dialog_title string resource as one Text in
 * AppFonts.titleFontFamily; it takes no arguments and runs only inside composition.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object AdvancedSettingsRootLambda9 {
    @Composable
    operator fun invoke() {
        Text(stringResource(R.string.permission_accessibility_dialog_title), fontFamily = AppFonts.titleFontFamily)
    }
}
