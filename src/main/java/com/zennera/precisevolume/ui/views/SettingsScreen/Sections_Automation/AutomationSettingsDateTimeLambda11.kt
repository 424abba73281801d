/*
 * Draws a fixed heading inside a Box padded 24 dp on every side, showing the start-date label from
 * string resources in the header font at 18 sp. The constructor is private, so the companion's
 * INSTANCE is the only object of this type.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Stable
internal class AutomationSettingsDateTimeLambda11 private constructor() {
    @Composable operator fun invoke() {
        val tmp0 = Modifier.padding(24.dp)
        val modifier = tmp0
        Box(modifier = modifier) {
            val tmp0 = stringResource(R.string.settings_date_time_automation_start_date)
            val text = tmp0
            Text(
                text = text,
                fontFamily = AppFonts.headerFont,
                fontSize = 18.sp,
            )
        }
    }
    companion object {
        /**
         * Created once when the companion is initialised, and then shared by every call site
         * because no other instance can be made.
         */
        @JvmField val INSTANCE = AutomationSettingsDateTimeLambda11()
    }
}
