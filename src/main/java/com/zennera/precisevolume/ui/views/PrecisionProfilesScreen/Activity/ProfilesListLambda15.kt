/*
 * Holds a composable that shows the USB DAC title string in the dialog title font.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

internal object ProfilesListLambda15 {
    /**
     * Takes no arguments and reads its string from resources during composition.
     */
    val content: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.usb_management_dac_title),
            fontFamily = AppFonts.dialogTitleFont,
        )
    }
}
