/*
 * Holds one composable that draws the top bar icon, tinted with the icon colour of the custom
 * palette provided to the composition.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import unnamed.IconVectors

internal object EqualizerSettingsRootLambda1 {
    val instance: @Composable (() -> Unit) = @Composable {
        val palette = LocalCustomColorsPalette.current
        // The empty content description gives accessibility services no label to read.
        Icon(IconVectors.topBarIcon(), contentDescription = "", tint = palette.iconTint)
    }
}
