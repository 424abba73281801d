/*
 * Draws the spectrum icon, taking its tint from iconTint in the custom palette supplied through
 * composition.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppIcons

internal object NotificationSettingsThemePNLambda1 {
    @Composable fun invoke() {
        // LocalCustomColorsPalette.current resolves to the closest provided palette, so the tint
        // tracks the enclosing theme.
        Icon(
            painter = AppIcons.spectrum(),
            contentDescription = "",
            tint = LocalCustomColorsPalette.current.iconTint
        )
    }
}
