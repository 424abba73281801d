/*
 * Shows the spectrum icon, coloring it with iconTint from the custom colors palette in the current
 * composition.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppIcons

internal object NotificationSettingsRootLambda1 {
    @Composable fun invoke() {
        // Reading the palette through a composition local means the icon is redrawn when the
        // provided palette changes.
        Icon(
            painter = AppIcons.spectrum(),
            contentDescription = "",
            tint = LocalCustomColorsPalette.current.iconTint
        )
    }
}
