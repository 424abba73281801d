/*
 * Supplies a RowScope content lambda that shows the action_ok string.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

internal object AutomationSettingsDateTimeLambda30 {
    /**
     * Without a fontFamily, the text takes its font from the surrounding LocalTextStyle.
     */
    internal val `instance`: @Composable RowScope.() -> Unit = {
        Text(
          text = stringResource(R.string.action_ok),
        )
    }
}
