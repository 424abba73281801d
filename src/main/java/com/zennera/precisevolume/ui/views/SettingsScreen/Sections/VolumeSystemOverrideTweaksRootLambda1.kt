/*
 * Draws the tweaks vector icon. Its tint is read from the LocalCustomColorsPalette composition
 * local, so the colour follows whichever palette an enclosing provider sets.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.VectorIcons

internal object VolumeSystemOverrideTweaksRootLambda1 {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = VectorIcons.tweaksIcon(),
            contentDescription = "",
            tint = LocalCustomColorsPalette.current.iconTint,
        )
    }
}
