/*
 * Handles a new volume preset index for the expanded USB profile by updating the local selection
 * state first and then the profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import unnamed.ObservableState
import unnamed.UsbProfile

internal class UsbConnectedVolumeIndexChanged(
    private val selectionConnected_VolumePresets: MutableState<Int>,
    private val currentlyExpandedProfile: ObservableState<UsbProfile?>,
) : Function1<Int> {

    override fun invoke(p1: Int) {
        selectionConnected_VolumePresets.value = p1
        val profile = currentlyExpandedProfile.value
        // With no profile expanded, only the UI state changes.
        profile?.volumePresetIndex = p1
    }
}
