/*
 * Holds the label composable for a cancel button, a RowScope slot that matches the OK label in the
 * same package.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal class AutomationSettingsAppsLambda11 private constructor() {
    companion object {
        /**
         * The action_cancel string is looked up through stringResource and set in the same button
         * font as the OK label.
         */
        val instance: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(R.string.action_cancel), fontFamily = AppFonts.buttonFontFamily)
        }
    }
}
