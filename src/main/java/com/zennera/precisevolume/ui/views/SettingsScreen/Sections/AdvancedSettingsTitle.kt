/*
 * Shows the settings_advanced_name string resource as a 24 sp title, using the title font family
 * and the current palette's text colour.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppFonts

@Composable
internal fun AdvancedSettingsTitle(scrollState: ScrollState) {
    Text(
        stringResource(R.string.settings_advanced_name),
        modifier = Modifier.padding(start = if (scrollState.value != 0) 0.dp else 0.dp),
        color = LocalCustomColorsPalette.current.textColor,
        fontSize = 24.sp,
        fontFamily = AppFonts.titleFontFamily
    )
}
