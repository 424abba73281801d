/*
 * Shows the overlay-permission dialog body from R.string.permission_overlays_dialog_content in
 * AppFonts.dialogFontFamily; it fits a slot that passes PaddingValues, though that padding is not
 * applied to the Text.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object VolumeSystemOverrideSettingsRootLambda12 {
    @Composable
    @JvmStatic
    fun invoke(
        it: PaddingValues
    ) {
        Text(
            text =
            stringResource(id = R.string.permission_overlays_dialog_content),
            fontFamily =
                AppFonts.dialogFontFamily
        )
    }
}
