/*
 * Fills a text button's row slot with the localized "decline" action label, drawn in the shared
 * button font to match the allow button.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.buttonFontFamily

internal object VolumeSystemOverrideSettingsRootLambda6 {
    @Composable
    operator fun invoke(textButtonScope: RowScope) {
        // The text is resolved through stringResource, so it follows the device's current locale.
        Text(
            stringResource(R.string.action_decline),
            fontFamily = buttonFontFamily,
        )
    }
}
