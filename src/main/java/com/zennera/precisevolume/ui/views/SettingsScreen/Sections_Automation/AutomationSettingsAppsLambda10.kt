/*
 * Holds the label composable for an OK button, placed in a RowScope slot such as a dialog's
 * confirm button.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal class AutomationSettingsAppsLambda10 private constructor() {
    companion object {
        /**
         * stringResource looks up action_ok through the resources, and the text is set in the
         * app's button font.
         */
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(R.string.action_ok), fontFamily = AppFonts.buttonFontFamily)
        }
    }
}
