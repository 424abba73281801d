/*
 * Composable title for the headphone jack automation screen. It first calls b() on the passed
 * scroll state, then draws the localized screen name as 24sp text in the title font family,
 * colored with the custom palette's textColor.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.b
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CustomColorsPalette
import androidx.compose.ui.res.stringResource
import unnamed.AppFonts

internal class AutomationSettingsHeadphoneJackTitle(
    private val scrollState: ScrollState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        scrollState.b()
        Text(
            text = stringResource(R.string.headphone_jack_automation_name),
            modifier = Modifier.padding(start = 0.dp),
            color = (CustomColorsPalette.localCustomColorsPalette.current as unnamed.CustomColors).textColor,
            fontSize = 24.sp,
            fontFamily = AppFonts.titleFontFamily
        )
    }
}
