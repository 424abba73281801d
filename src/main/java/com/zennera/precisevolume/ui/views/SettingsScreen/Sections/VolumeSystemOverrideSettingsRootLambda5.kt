/*
 * Fills a text button's row slot with the localized "allow" action label, drawn in the shared
 * button font so it matches the other dialog buttons.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.buttonFontFamily

internal object VolumeSystemOverrideSettingsRootLambda5 {
    @Composable
    operator fun invoke(textButtonScope: RowScope) {
        // The text is resolved through stringResource, so it follows the device's current locale.
        Text(
            stringResource(R.string.action_allow),
            fontFamily = buttonFontFamily,
        )
    }
}
