/*
 * Applies a preset picked in the unplugged chooser. It updates the chooser's remembered selection
 * so the footnote shows the new name, saves the preset's UUID, and publishes that UUID to the
 * shared preference state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.EqualizerPresetData

internal class AutomationSettingsHeadphoneJackUnpluggedPresetSelected(
    private val selectedPreset: MutableState<EqualizerPresetData?>,
    private val viewModel: MainViewModel
) : Function1<EqualizerPresetData, Unit> {
    override fun invoke(preset: EqualizerPresetData) {
        selectedPreset.value = preset
        val preferences = viewModel.sharedFunctionality.preferences
        val uuid = preset.uuid
        // Only the UUID is persisted; the preset section finds the full preset again through
        // findByUuid when it is next composed.
        preferences.saveString("headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID", uuid)
        preferences.headphoneJackAutomationUnpluggedSelectedEqualizerPresetUUID.value = uuid
    }
}
