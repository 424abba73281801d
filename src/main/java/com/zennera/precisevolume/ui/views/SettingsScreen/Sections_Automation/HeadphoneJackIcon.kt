/*
 * Draws the AppIcons.screenIcon() vector, tinted with the iconTint color of the current custom
 * palette.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette as CustomColorsPalette
import unnamed.AppIcons

@Composable
fun HeadphoneJackIcon() {
    // The palette is read from the composition local, so the tint follows whatever palette an
    // ancestor provides.
    val colors = CustomColorsPalette.current
    Icon(imageVector = AppIcons.screenIcon(), contentDescription = "", tint = colors.iconTint)
}
