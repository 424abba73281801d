/*
 * Callback for the disconnected preset mode selector: it records the chosen mode int in the shared
 * UI state and in the expanded profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.BluetoothAutomationProfilesData

class AutomationSettingsBluetooth18_6_1(
    private val selectionDisconnectedVolumePresets: MutableState<Int>,
    private val currentlyExpandedProfile: State<BluetoothAutomationProfilesData?>
): (Int) -> Unit {
    override fun invoke(selectedMode: Int) {
        selectionDisconnectedVolumePresets.value = selectedMode
        // Skipped when no profile is expanded, though the UI state above still changes.
        currentlyExpandedProfile.value?.disconnectedVolumePresetsMode = selectedMode
    }
}
