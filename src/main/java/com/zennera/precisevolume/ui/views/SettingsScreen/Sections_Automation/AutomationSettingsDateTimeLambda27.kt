/*
 * Supplies a no-argument composable that shows the status_general_profile_name string in
 * AppFonts.label.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object AutomationSettingsDateTimeLambda27 {
    /**
     * A single shared instance lives in the object, so each use reads the same lambda.
     */
    internal val `instance`: @Composable () -> Unit = {
        Text(
          text = stringResource(R.string.status_general_profile_name),
          fontFamily = AppFonts.label,
        )
    }
}
