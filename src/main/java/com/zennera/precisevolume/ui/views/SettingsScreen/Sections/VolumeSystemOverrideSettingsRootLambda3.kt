/*
 * Draws an information row inside a settings card: a full-width box holds the shared icon-and-text
 * component, which shows the volume-button override disclaimer in the theme's onSurface colour.
 * The caller supplies the card's column scope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.SettingsScreen.parts.SettingsInfoIconWithText

internal object VolumeSystemOverrideSettingsRootLambda3 {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Full width with TopStart alignment keeps the row on the leading edge. Start padding is
        // zero, top is 12dp to separate it from the content above, and end and bottom are 8dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 12.dp, end = 8.dp, bottom = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            SettingsInfoIconWithText(
                stringResource(R.string.info_volume_button_override_disclaimer),
                MaterialTheme.colorScheme.onSurface,
            )
        }
    }
}
