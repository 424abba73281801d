/*
 * Callback run when a disconnected-side equalizer preset is picked. It records the preset in
 * Compose state, then stores its UUID on the expanded profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import unnamed.EqualizerPresetData
import unnamed.ObservableState
import unnamed.UsbProfile

internal class UsbDisconnectedEqualizerPresetSelected(
    private val selectedPreset: MutableState<EqualizerPresetData?>,
    private val currentlyExpandedProfile: ObservableState<UsbProfile?>,
) : Function1<EqualizerPresetData> {

    override fun invoke(p1: EqualizerPresetData) {
        selectedPreset.value = p1
        val profile = currentlyExpandedProfile.value
        // Skipped when no profile is expanded.
        profile?.disconnectedEqualizerPresetUuid = p1.uuid
    }
}
