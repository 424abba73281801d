package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.IconVectors

/**
 * Leading icon for the override setting; the tint comes from LocalCustomColorsPalette.current, so it
 * follows the active palette.
 */
internal object VolumeSystemOverrideSettingsRootLambda1 {
    @Composable
    @JvmStatic
    fun invoke() {
        Icon(
            IconVectors.getOverrideIcon(),
            "",
            tint = LocalCustomColorsPalette.current.iconTint
        )
    }
}
