/*
 * Holds a composable that shows the USB DAC subtitle string in the dialog body font.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ProfilesListLambda16 {
    /**
     * Shares its function type with ProfilesListLambda13's content, which takes a wrapper
     * callback.
     */
    val content: @Composable ((() -> Unit) -> Unit) -> Unit = {
        Text(
            text = stringResource(id = R.string.usb_management_dac_sub),
            fontFamily = AppFonts.dialogBodyFont,
        )
    }
}
