/*
 * Runs when a preset is picked. It sets the selected-preset state, saves the preset's UUID under
 * headphoneJackAutomationPluggedUUID and passes it to the preference's h. It then launches
 * LoadSelectedPresetIcon on AppUtils.asyncDispatcher to refresh the icon.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.GlobalCoroutineScope
import androidx.compose.runtime.MutableState as MutableBooleanState
import unnamed.VolumePresetData
import unnamed.launch
import unnamed.newJob

internal class PresetSelectedHandler(
    private val selectedPreset: MutableBooleanState<VolumePresetData?>,
    private val icon: MutableBooleanState<Int>,
    private val viewModel: MainViewModel,
) : (VolumePresetData) -> Unit {
    override fun invoke(volumePresetData: VolumePresetData) {
        // This is set first because LoadSelectedPresetIcon reads selectedPreset.value with !!.
        selectedPreset.value = volumePresetData
        viewModel.sharedFunctionality.apply {
            val uuid = volumePresetData.uuid

            preferences.run {
                // Save the selected preset and publish it
                saveString("headphoneJackAutomationPluggedUUID", uuid)
                headphoneJackAutomationPluggedUUID.h(uuid)
            }
        }
        // selectedPreset has just been given a non-null preset, so the icon load is launched on
        // every selection.
        if (selectedPreset.value != null) {
            GlobalCoroutineScope.launch(newJob() + AppUtils.asyncDispatcher, block = LoadSelectedPresetIcon(selectedPreset, icon))
        }
    }
}
