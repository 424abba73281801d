/*
 * Applies a chosen disconnected-side equalizer index. The index goes into the UI selection state
 * and, when a profile is expanded, onto that profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import unnamed.ObservableState
import unnamed.UsbProfile

internal class UsbDisconnectedEqualizerIndexChanged(
    private val selectionDisconnected_EqualizerPresets: MutableState<Int>,
    private val currentlyExpandedProfile: ObservableState<UsbProfile?>,
) : Function1<Int> {

    override fun invoke(p1: Int) {
        selectionDisconnected_EqualizerPresets.value = p1
        val profile = currentlyExpandedProfile.value
        // For example, index 2 sets both the state and the profile field to 2.
        profile?.disconnectedEqualizerPresetIndex = p1
    }
}
