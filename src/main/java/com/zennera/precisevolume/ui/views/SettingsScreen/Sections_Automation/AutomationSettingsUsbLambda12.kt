/*
 * Button label content that renders the action_request string resource in the button font.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

object AutomationSettingsUsbLambda12 {
    /**
     * As a RowScope receiver lambda, it can be passed straight into a Button or TextButton content
     * slot.
     */
    val lambda27: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.action_request), fontFamily = AppFonts.button)
    }
}
