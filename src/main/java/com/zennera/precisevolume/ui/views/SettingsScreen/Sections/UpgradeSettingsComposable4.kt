/*
 * Shows the vector returned by upgradeIconVector as an icon tinted with the palette's iconColor.
 * No modifier is passed, so Icon's default sizing applies.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.zennera.precisevolume.data.LocalCustomColorsPalette

import unnamed.upgradeIconVector

internal val UpgradeSettingsComposable4: @Composable () -> Unit = {
    val icon = upgradeIconVector()
    Icon(
        imageVector = icon,
        contentDescription = "",

        tint = LocalCustomColorsPalette.current.iconColor
    )
}
