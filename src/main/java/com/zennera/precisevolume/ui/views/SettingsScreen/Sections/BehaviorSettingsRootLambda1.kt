/*
 * Draws the icon from IconCatalog.behaviorSectionIcon, tinted with iconTint from the current
 * LocalCustomColorsPalette, so the tint follows whichever palette the caller provides.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.IconCatalog
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette

internal object BehaviorSettingsRootLambda1 {
    @Composable
    operator fun invoke() {
        Icon(
            IconCatalog.behaviorSectionIcon(),
            "", tint = LocalCustomColorsPalette.current.iconTint
        )
    }
}
