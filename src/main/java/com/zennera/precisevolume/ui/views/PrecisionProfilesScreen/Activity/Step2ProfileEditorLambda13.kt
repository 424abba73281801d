/*
 * Shows the title for the device-not-detected message, choosing between two string resources by
 * the deviceType of the profile being edited. The profile is read from currentlyEditingProfile on
 * every run, so the title follows changes to that value.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.j.ObservableState
import unnamed.PrecisionProfile
import unnamed.StringResolver

internal class Step2ProfileEditorLambda13(
    private val currentlyEditingProfile: ObservableState,
) {
    @Composable
    operator fun invoke() {
                                                        // deviceType 0: Bluetooth, 1: USB, 2: headphone jack
                                                        Text(
                                                            text = StringResolver.getString(
                                                                if ((currentlyEditingProfile.value as PrecisionProfile).deviceType == 0 ||
                                                                    (currentlyEditingProfile.value as PrecisionProfile).deviceType == 1 ||
                                                                    (currentlyEditingProfile.value as PrecisionProfile).deviceType == 2
                                                                )
                                                                    R.string.device_not_detected_generic_title
                                                                else
                                                                    R.string.device_not_detected_internal_speaker_title
                                                            ),
                                                            fontFamily = AppFonts.titleFontFamily
                                                        )
    }
}
