/*
 * Holds the cancel button label for a RowScope slot, the Context-based counterpart to the Lambda11
 * label.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal class AutomationSettingsAppsLambda7 private constructor() {
    companion object {
        /**
         * LocalContext.current.getString resolves action_cancel directly, so the text comes from
         * the Context the composition provides at this point.
         */
        val instance: @Composable RowScope.() -> Unit = {
            Text(
                text = LocalContext.current.getString(
                    R.string.action_cancel
                ),
                fontFamily = AppFonts.buttonFontFamily
            )
        }
    }
}
