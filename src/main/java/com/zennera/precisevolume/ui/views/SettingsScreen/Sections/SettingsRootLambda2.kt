/*
 * Draws IconVectors.moreIcon as a Material 3 Icon tinted with the custom palette's tint;
 * SettingsRootLambda4 uses it as the content of the button that opens its dropdown menu.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.IconVectors

internal object SettingsRootLambda2 {
    @JvmStatic
    @Composable
    operator fun invoke() {
        Icon(
            IconVectors.moreIcon(),
            contentDescription = "",
            tint = LocalCustomColorsPalette.current.tint,
        )
    }
}
