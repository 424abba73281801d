/*
 * Renders the given title string as text in the app's title font, with default size and no
 * modifier.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

internal class EqualizerSettingsRootTitle(
    private val title: String
) {
    @Composable
    operator fun invoke() {
        Text(title, fontFamily = AppFonts.titleFont)
    }
}
