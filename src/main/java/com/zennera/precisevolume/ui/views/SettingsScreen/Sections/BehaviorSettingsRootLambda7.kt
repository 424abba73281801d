/*
 * Renders the volume-steps explanation as one Text, resolving the string resource during
 * composition and styling it with the AppFonts.defaultTint font family.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object BehaviorSettingsRootLambda7 {
    /**
     * Because stringResource reads the current configuration, the text follows the active locale.
     */
    @Composable fun invoke() {
        // Explanation text
        Text(
            text = stringResource(id = R.string.info_volume_steps),
            fontFamily = AppFonts.defaultTint
        )
    }
}
