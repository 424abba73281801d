/*
 * Renders the message shown after a USB DAC profile is added. The current device name sits between
 * two localized halves of the text, and the project's default font family is used.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R
import unnamed.FontDefaults
import unnamed.ObservableState

class UsbDacProfileAddedText(private val currentDeviceName: ObservableState<String>) : @Composable ((() -> Unit) -> Unit) -> Unit {
    @Composable
    override operator fun invoke(withDismiss: (() -> Unit) -> Unit) {
        // The two halves are separated by the device name and a blank line; the first half and the
        // name are joined by a single space.
        Text(
            "${stringResource(R.string.pp_usb_dac_profile_added_content_half1)} ${currentDeviceName.value}\n\n${
                stringResource(
                    R.string.pp_usb_dac_profile_added_content_half2
                )
            }", fontFamily = FontDefaults.fontFamily
        )
    }
}
