/*
 * Shows the subtitle under the device-not-detected title, with one string resource for each
 * deviceType of the profile being edited, and sets it in the body font rather than the title font.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.j.ObservableState
import unnamed.PrecisionProfile
import unnamed.StringResolver

internal class Step2ProfileEditorLambda14(
    private val currentlyEditingProfile: ObservableState,
) {
    @Composable
    operator fun invoke(
        it: Function1<Any?, Any?>,
    ) {
                                                        // deviceType 0: Bluetooth, 1: USB, 2: headphone jack
                                                        Text(
                                                            text = StringResolver.getString(
                                                                if ((currentlyEditingProfile.value as PrecisionProfile).deviceType == 0)
                                                                    R.string.device_not_connected_bluetooth_sub
                                                                else if ((currentlyEditingProfile.value as PrecisionProfile).deviceType == 1)
                                                                    R.string.device_not_connected_usb_sub
                                                                else if ((currentlyEditingProfile.value as PrecisionProfile).deviceType == 2)
                                                                    R.string.device_not_connected_headphone_jack_sub
                                                                else
                                                                    R.string.device_not_detected_internal_speaker_sub
                                                            ),
                                                            fontFamily = AppFonts.bodyFontFamily,
                                                        )
    }
}
