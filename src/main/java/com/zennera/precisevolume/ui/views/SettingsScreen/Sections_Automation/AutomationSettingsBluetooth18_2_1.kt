/*
 * Handles a pick of the connected volume presets mode. The number is cut to an Int and saved in
 * the selection state and, if a profile is expanded, in its connectedVolumePresetsMode.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.BluetoothAutomationProfilesData
import unnamed.MutableBooleanState
import unnamed.ObservableState

internal class AutomationSettingsBluetooth18_2_1(private val selectionConnected_VolumePresets: MutableBooleanState, private val currentlyExpandedProfile: ObservableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        val it = (it as Number).toInt()
        selectionConnected_VolumePresets.value = it
        (currentlyExpandedProfile.value as BluetoothAutomationProfilesData?)?.connectedVolumePresetsMode = it
        return Unit
    }
}
