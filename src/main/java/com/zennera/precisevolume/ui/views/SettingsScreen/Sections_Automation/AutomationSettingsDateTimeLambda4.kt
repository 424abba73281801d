/*
 * Supplies a RowScope content lambda that shows the action_cancel string in AppFonts.button.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object AutomationSettingsDateTimeLambda4 {
    /**
     * The RowScope receiver fits button-style slots, so the label is laid out inside the caller's
     * row.
     */
    internal val `instance`: @Composable RowScope.() -> Unit = {
        Text(
          text = stringResource(R.string.action_cancel),
          fontFamily = AppFonts.button,
        )
    }
}
