/*
 * Shows the action_allow string resource as one Text set in AppFonts.buttonFontFamily; it runs
 * only from composable code, with a RowScope passed in.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object AdvancedSettingsRootLambda7 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(stringResource(R.string.action_allow), fontFamily = AppFonts.buttonFontFamily)
    }
}
