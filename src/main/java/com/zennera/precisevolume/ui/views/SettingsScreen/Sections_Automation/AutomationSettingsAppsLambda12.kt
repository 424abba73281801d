/*
 * Supplies a title composable that shows a fixed English heading about Usage Access in the app's
 * title font.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

internal class AutomationSettingsAppsLambda12 private constructor() {
    companion object {
        /**
         * The text is a literal, not a string resource.
         */
        val instance: @Composable () -> Unit = {
            Text(
                text = "Usage Access Required",
                fontFamily = AppFonts.titleFontFamily
            )
        }
    }
}
