/*
 * Shows the localized automation start-date label at 18sp in the app's label font, inset by 24dp
 * of padding on every side.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Composable
fun StartDateLabel() {
    // The Box only adds the 24dp inset around the text, so callers get the spacing without padding
    // the Text themselves.
    Box(modifier = Modifier.padding(24.dp)) {
        // Only size and font are fixed here, so color still comes from the surrounding theme.
        Text(
            stringResource(R.string.settings_date_time_automation_start_date),
            fontSize = 18.sp,
            fontFamily = AppFonts.labelFontFamily
        )
    }
}
