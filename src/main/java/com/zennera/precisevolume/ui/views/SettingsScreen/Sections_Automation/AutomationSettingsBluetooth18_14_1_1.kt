/*
 * Handles a pick in the disconnected equalizer preset chooser. The chosen preset goes into the
 * selection state first, so the chooser shows it even when no profile is expanded. Its uuid is
 * written to the profile's disconnectedSelectedEqualizerPresetUUID only if a profile is present. A
 * null or non-preset argument makes the cast throw.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.BluetoothAutomationProfilesData
import unnamed.EqualizerPresetData
import unnamed.MutableBooleanState
import unnamed.ObservableState

internal class AutomationSettingsBluetooth18_14_1_1(private val selectedPreset: MutableBooleanState, private val currentlyExpandedProfile: ObservableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        val it: EqualizerPresetData = (it as EqualizerPresetData)
        val selectionConnectedEqualizerPresets: MutableBooleanState = selectedPreset
        val currentlyExpandedProfile: ObservableState<Any?> = currentlyExpandedProfile
        selectionConnectedEqualizerPresets.value = it
        (currentlyExpandedProfile.value as BluetoothAutomationProfilesData?)?.disconnectedSelectedEqualizerPresetUUID = it.uuid
        return Unit
    }
}
