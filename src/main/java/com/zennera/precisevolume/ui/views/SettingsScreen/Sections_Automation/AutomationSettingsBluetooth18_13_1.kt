/*
 * Handles a mode pick for the disconnected equalizer presets. The picked number is cut to an Int
 * (2.7 becomes 2) and goes into the selection state and, if a profile is expanded, into its
 * disconnectedEqualizerPresetsMode.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.BluetoothAutomationProfilesData
import unnamed.MutableBooleanState
import unnamed.ObservableState

internal class AutomationSettingsBluetooth18_13_1(private val selectionDisconnected_EqualizerPresets: MutableBooleanState, private val currentlyExpandedProfile: ObservableState<Any?>) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        val it = (it as Number).toInt()
        selectionDisconnected_EqualizerPresets.value = it
        (currentlyExpandedProfile.value as BluetoothAutomationProfilesData?)?.disconnectedEqualizerPresetsMode = it
        return Unit
    }
}
