/*
 * Shows the overlay-permission dialog title from R.string.permission_overlays_dialog_title in
 * AppFonts.dialogFontFamily; with no scope receiver, any composable slot can host it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object VolumeSystemOverrideSettingsRootLambda11 {
    @Composable
    @JvmStatic
    fun invoke() {
        Text(
            text =
            stringResource(id = R.string.permission_overlays_dialog_title),
            fontFamily =
                AppFonts.dialogFontFamily
        )
    }
}
