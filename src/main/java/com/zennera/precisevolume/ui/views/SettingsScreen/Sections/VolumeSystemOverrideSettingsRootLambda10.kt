/*
 * Shows the decline action label from R.string.action_decline, so it follows the device locale, in
 * AppFonts.actionFontFamily inside a caller's RowScope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object VolumeSystemOverrideSettingsRootLambda10 {
    @Composable
    @JvmStatic
    fun RowScope.invoke() {
        Text(
            text =
            stringResource(id = R.string.action_decline),
            fontFamily =
            AppFonts.actionFontFamily
        )
    }
}
