/*
 * Composable slot that renders the usb_management_dac_sub string resource in the subtitle font;
 * the callback parameter it receives is never invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

object AutomationSettingsUsbLambda11 {
    val lambda23: @Composable ((() -> Unit) -> Unit) -> Unit = {
        Text(stringResource(R.string.usb_management_dac_sub), fontFamily = AppFonts.subtitle)
    }
}
