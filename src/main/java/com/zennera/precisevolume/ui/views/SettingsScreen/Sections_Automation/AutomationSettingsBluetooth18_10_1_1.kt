/*
 * Preset selection handler. It stores the chosen EqualizerPresetData in selectedPreset. When a
 * Bluetooth profile is expanded, it also writes the preset's uuid into that profile's
 * connectedSelectedEqualizerPresetUUID. It does not save anything, and with no expanded profile
 * only the selection changes.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.BluetoothAutomationProfilesData
import unnamed.EqualizerPresetData
import unnamed.MutableObservableState
import unnamed.ObservableState

internal class AutomationSettingsBluetooth18_10_1_1(
    private val selectedPreset: MutableObservableState<Any?>,
    private val currentlyExpandedProfile: ObservableState<Any?>
) : (EqualizerPresetData) -> Unit {
    override fun invoke(p1: EqualizerPresetData) {
        selectedPreset.value = p1
        val profileScopeObject = currentlyExpandedProfile.value as BluetoothAutomationProfilesData?
        profileScopeObject?.connectedSelectedEqualizerPresetUUID = p1.uuid
    }
}
