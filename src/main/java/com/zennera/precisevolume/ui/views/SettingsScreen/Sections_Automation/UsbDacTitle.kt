/*
 * Heading text for the USB DAC section, showing the localized usb_management_dac_title string in
 * the app's title font family.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Composable
fun UsbDacTitle() {
    // Only the font is set here, so color and size come from the surrounding theme.
    Text(
        text = stringResource(id = R.string.usb_management_dac_title),
        fontFamily = AppFonts.titleFontFamily
    )
}
