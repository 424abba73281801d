/*
 * Handles choosing an equalizer preset. It stores the chosen preset in selectedPreset and, when a
 * profile is expanded, copies the preset's uuid onto that profile's presetUuid in place.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.EqualizerPresetData
import unnamed.MutableObservableState
import unnamed.ObservableState
import unnamed.UsbAutomationProfile

internal class AutomationSettingsUSBLambda23PresetSelect(
    private val selectedPreset: MutableObservableState,
    private val currentlyExpandedProfile: ObservableState,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Unit = run {
            // Any argument other than EqualizerPresetData, including null, throws here.
            val preset = it as EqualizerPresetData
            selectedPreset.value = preset
            val profile = currentlyExpandedProfile.value as UsbAutomationProfile?
            if (profile != null) {
                profile.presetUuid = preset.uuid
            }
        }
}
