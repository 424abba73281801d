/*
 * Button label content that renders the action_cancel string resource in the button font.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

object AutomationSettingsUsbLambda13 {
    /**
     * AutomationSettingsUsbLambda14 passes this as the content of its TextButton that hides the
     * scanning dialog.
     */
    val lambda30: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(R.string.action_cancel), fontFamily = AppFonts.button)
    }
}
