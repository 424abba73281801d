/*
 * Renders the repeat-every label from string resources as a Text in the default font, with no
 * modifier or size override. The companion's INSTANCE is the only object of this type, since the
 * constructor is private.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Stable
internal class AutomationSettingsDateTimeLambda17 private constructor() {
    @Composable operator fun invoke() {
        val tmp0 = stringResource(R.string.settings_date_time_automation_repeat_every)
        val text = tmp0
        Text(
            text = text,
            fontFamily = AppFonts.defaultFont,
        )
    }
    companion object {
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda17()
    }
}
