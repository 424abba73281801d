/*
 * Supplies a RowScope content lambda that shows the action_create string in AppFonts.button.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object AutomationSettingsDateTimeLambda25 {
    /**
     * The RowScope receiver matches slots such as Material3 button content, where the text sits
     * inside a row.
     */
    internal val `instance`: @Composable RowScope.() -> Unit = {
        Text(
          text = stringResource(R.string.action_create),
          fontFamily = AppFonts.button,
        )
    }
}
