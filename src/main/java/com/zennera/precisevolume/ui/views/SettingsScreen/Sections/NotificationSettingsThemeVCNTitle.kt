/*
 * Renders the screen title from a string resource in the shared title font, using the title color
 * from LocalCustomColors at 24 sp.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColors
import unnamed.titleFontFamily

internal class NotificationSettingsThemeVCNTitle(
    private val scrollState: ScrollState,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val title = stringResource(R.string.settings_theme_name)
        val fontFamily = titleFontFamily
        val color = LocalCustomColors.current.titleTextColor
        // Reads the scroll position within this composition scope
        scrollState.value
        val fontSize = 24.sp
        androidx.compose.material3.Text(
            text = title,
            modifier = Modifier
                .padding(start = 0.dp),
            color = color,
            fontSize = fontSize,
            fontFamily = fontFamily,
        )
    }
}
