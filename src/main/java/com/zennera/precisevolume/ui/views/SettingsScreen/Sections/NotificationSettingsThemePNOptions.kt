/*
 * Lays out the scrolling body of the notification theme settings: a section header, one labelled
 * colour row and a bottom gap. Both states belong to the caller. Reading notificationIconColor
 * here makes the row redraw when a colour is picked. A tap on the row only sets
 * showNotificationIconColor to true; NotificationSettingsThemePNColorPicked or
 * NotificationSettingsThemePNHideIconColor set it back to false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.general.labeledColorSetting
import com.zennera.precisevolume.ui.views.SettingsScreen.SettingsSectionHeader

class NotificationSettingsThemePNOptions(
    private val scrollState: ScrollState,
    private val notificationIconColor: MutableState<Color>,
    private val showNotificationIconColor: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // The scroll position lives in the caller's ScrollState, which the title also reads.
        Column(
            modifier = Modifier.verticalScroll(scrollState),
        ) {
            SettingsSectionHeader(title = stringResource(R.string.settings_notification_theme_header))
            // Keyed on the state object, so the click lambda is reused until another MutableState
            // is passed.
            labeledColorSetting(
                labelText = stringResource(R.string.theme_icons_color_plural_title),
                color = notificationIconColor.value,
                onClick = remember(showNotificationIconColor) {
                    { showNotificationIconColor.value = true }
                },
            )
            // Leaves 16 dp of space below the last row.
            Spacer(
                modifier = Modifier.height(16.dp),
            )
        }
    }
}
