/*
 * Provides a composable slot that takes a ContentArgument and shows the
 * permission_alarms_dialog_content string in AppFonts.body.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.ContentArgument

internal object AutomationSettingsDateTimeLambda24 {
    /**
     * The text comes from stringResource, so it follows the active locale and configuration rather
     * than the argument.
     */
    internal val `instance`: @Composable (ContentArgument) -> Unit = {
        Text(
          text = stringResource(R.string.permission_alarms_dialog_content),
          fontFamily = AppFonts.body,
        )
    }
}
