/*
 * Holds the OK button label for a RowScope slot and sets it in the button font.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal class AutomationSettingsAppsLambda6 private constructor() {
    companion object {
        /**
         * The label is fetched with getString on the current Context rather than through
         * stringResource, so it resolves against whatever Context LocalContext provides at this
         * point.
         */
        val instance: @Composable RowScope.() -> Unit = {
            Text(
                text = LocalContext.current.getString(R.string.action_ok),
                fontFamily = AppFonts.buttonFontFamily
            )
        }
    }
}
