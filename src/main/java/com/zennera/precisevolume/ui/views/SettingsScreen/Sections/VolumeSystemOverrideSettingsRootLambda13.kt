/*
 * Shows the cancel action label from R.string.action_cancel in AppFonts.actionFontFamily, the same
 * font as the decline label, inside a caller's RowScope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object VolumeSystemOverrideSettingsRootLambda13 {
    @Composable
    @JvmStatic
    fun RowScope.invoke() {
        Text(
            text =
            stringResource(id = R.string.action_cancel),
            fontFamily =
            AppFonts.actionFontFamily
        )
    }
}
