/*
 * Supplies a body-text composable that explains Usage Access is needed, set in the app's body
 * font.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

internal class AutomationSettingsAppsLambda13 private constructor() {
    companion object {
        /**
         * The lambda takes one function argument but never reads it, so the same text appears
         * whatever the caller passes.
         */
        val instance: @Composable (Function1<Any?, Any?>) -> Unit = {
            Text(
                text = "For this feature to work, Usage Access is required.",
                fontFamily = AppFonts.bodyFontFamily
            )
        }
    }
}
