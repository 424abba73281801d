/*
 * Draws AppIcons.notificationPainter as a Material 3 Icon, tinted with the tint colour of the
 * custom palette provided through LocalCustomColorsPalette.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.AppIcons

internal object NotificationSettingsThemeVCNLambda1 {
    @JvmStatic
    @Composable
    operator fun invoke() {
        Icon(
            AppIcons.notificationPainter(),
            contentDescription = "",
            tint = LocalCustomColorsPalette.current.tint,
        )
    }
}
