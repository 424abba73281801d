/*
 * Draws the section icon, tinted with the iconTint color of the palette that
 * LocalCustomColorsPalette currently provides.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.ExtendedIcons

/**
 * The tint is read through .current, so it follows the palette of the enclosing composition.
 */
internal val AutomationSettingsBluetoothLambda1: @Composable () -> Unit = {
    Icon(
        imageVector = ExtendedIcons.sectionIcon, contentDescription = "", tint = LocalCustomColorsPalette.current.iconTint
    )
}
