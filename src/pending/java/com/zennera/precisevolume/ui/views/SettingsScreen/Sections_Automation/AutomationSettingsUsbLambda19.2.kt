/*
 * Title slot that renders the settings_usb_automation_new_profile_created_title string resource in
 * the title font.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

object AutomationSettingsUsbLambda19 {
    /**
     * Declared as a plain () -> Unit composable, so it fits title slots that take no receiver.
     */
    val lambda43: @Composable () -> Unit = {
        Text(stringResource(R.string.settings_usb_automation_new_profile_created_title), fontFamily = AppFonts.title)
    }
}
