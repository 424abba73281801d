/*
 * Title slot that renders the settings_usb_automation_successful_detection string resource in the
 * title font.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

object AutomationSettingsUsbLambda15 {
    /**
     * Takes no receiver or parameters, so it fits a plain composable title slot.
     */
    val lambda34: @Composable () -> Unit = {
        Text(stringResource(R.string.settings_usb_automation_successful_detection), fontFamily = AppFonts.title)
    }
}
