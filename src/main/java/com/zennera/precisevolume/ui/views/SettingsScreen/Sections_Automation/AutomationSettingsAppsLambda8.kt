/*
 * Supplies a heading composable that shows a fixed prompt to permit Usage Access.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

internal class AutomationSettingsAppsLambda8 private constructor() {
    companion object {
        /**
         * The text is a literal set in the headline font, not a string resource.
         */
        val instance: @Composable () -> Unit = {
            Text(
                text = "Permit Usage Access",
                fontFamily = AppFonts.headlineFontFamily
            )
        }
    }
}
