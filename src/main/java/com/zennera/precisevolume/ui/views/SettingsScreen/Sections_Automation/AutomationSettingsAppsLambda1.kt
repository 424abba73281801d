/*
 * Supplies a composable that draws the apps icon, tinted from the custom colour palette, as a
 * ready-made slot for a settings entry.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette as CustomColorsPalette
import unnamed.VectorIcons

internal class AutomationSettingsAppsLambda1 private constructor() {
    companion object {
        /**
         * The tint is read from the palette's composition local when this runs, so the icon
         * follows whichever palette the caller provides; the content description is an empty
         * string.
         */
        val instance: @Composable () -> Unit = {
            Icon(
                imageVector = VectorIcons.appsIcon(),
                contentDescription = "",
                tint = CustomColorsPalette.current.iconTint
            )
        }
    }
}
