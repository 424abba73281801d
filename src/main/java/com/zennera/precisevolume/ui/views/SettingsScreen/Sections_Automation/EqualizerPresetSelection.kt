/*
 * Handles a chosen connected equalizer-presets mode: the option goes into the local selection
 * state and is also written into the currently expanded profile, if there is one.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.State
import unnamed.BluetoothAutomationProfilesData

internal class EqualizerPresetSelection(
    private val selectionConnectedEqualizerPresets: androidx.compose.runtime.MutableState<Int>,
    private val currentlyExpandedProfile: State<BluetoothAutomationProfilesData?>,
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        selectionConnectedEqualizerPresets.value = option
        currentlyExpandedProfile.value?.connectedEqualizerPresetsMode = option
    }
}
