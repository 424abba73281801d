/*
 * Renders the heading "Enabled Volume Spectrums" in the AppFonts.defaultTint font family.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import unnamed.AppFonts

internal object NotificationSettingsRootLambda5 {
    @Composable fun invoke() {
        // The text is a literal in code rather than a string resource.
        Text(
            text = "Enabled Volume Spectrums",
            fontFamily = AppFonts.defaultTint
        )
    }
}
