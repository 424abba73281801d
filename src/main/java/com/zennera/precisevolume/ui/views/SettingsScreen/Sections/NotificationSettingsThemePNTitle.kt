/*
 * Shows the theme settings heading in the app's title font at 24 sp, coloured with textColor from
 * the current custom palette.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppFonts

class NotificationSettingsThemePNTitle(
    private val scrollState: ScrollState
) {
    @Composable
    operator fun invoke() {
        // The value is discarded, but reading it inside a composable ties this title to the scroll
        // state, so it recomposes whenever the scroll position changes.
        scrollState.value
        Text(
            modifier = Modifier.padding(start = 0.dp),
            text = stringResource(R.string.settings_theme_name),
            color = LocalCustomColorsPalette.current.textColor,
            fontSize = 24.sp,
            fontFamily = AppFonts.titleFontFamily,
        )
    }
}
