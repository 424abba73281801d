/*
 * Supplies a no-argument composable that shows the permission_required_generic string in
 * AppFonts.title.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object AutomationSettingsDateTimeLambda23 {
    /**
     * Kept as a val in an object, so every caller gets the same lambda instance.
     */
    internal val `instance`: @Composable () -> Unit = {
        Text(
          text = stringResource(R.string.permission_required_generic),
          fontFamily = AppFonts.title,
        )
    }
}
