/*
 * Shows the repeat-days label from string resources as plain Text in the default app font, with no
 * modifier or size override. The private constructor leaves the companion's INSTANCE as the only
 * object of this type.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Stable
internal class AutomationSettingsDateTimeLambda12 private constructor() {
    @Composable operator fun invoke() {
        val tmp0 = stringResource(R.string.settings_date_time_automation_repeat_days)
        val text = tmp0
        Text(
            text = text,
            fontFamily = AppFonts.defaultFont,
        )
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda12()
    }
}
