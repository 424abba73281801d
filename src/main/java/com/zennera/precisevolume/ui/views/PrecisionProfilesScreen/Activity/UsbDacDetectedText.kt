/*
 * Shows one Text built from the first string resource, a space, currentDeviceName.value, a blank
 * line and the second string resource, in AppFonts.b. A null value appears as "null".
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.AppFonts

@Composable
fun UsbDacDetectedText(currentDeviceName: State<*>, dismiss: (() -> Unit) -> Unit) {
    Text(
        text = stringResource(R.string.pp_usb_dac_detected_content_half1) + " " + currentDeviceName.value + "\n\n" + stringResource(
            R.string.pp_usb_dac_detected_content_half2
        ),
        fontFamily = AppFonts.b,
    )
}
