/*
 * Fills a text button's row slot with the localized "allow" label in the shared button font, the
 * same string resource that another allow button uses.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.buttonFontFamily

internal object VolumeSystemOverrideSettingsRootLambda9 {
    @Composable
    operator fun invoke(textButtonScope: RowScope) {
        // The text is resolved through stringResource, so it follows the device's current locale.
        Text(
            stringResource(R.string.action_allow),
            fontFamily = buttonFontFamily,
        )
    }
}
