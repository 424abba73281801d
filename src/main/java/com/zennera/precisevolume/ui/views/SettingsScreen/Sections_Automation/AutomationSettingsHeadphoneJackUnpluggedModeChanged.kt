/*
 * Handles a new unplugged-mode choice for equalizer presets by setting its shared state flow and
 * persisting the same value as text under the matching key.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.flow.MutableStateFlow

internal class AutomationSettingsHeadphoneJackUnpluggedModeChanged(
    private val viewModel: MainViewModel
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        val preferences = viewModel.sharedFunctionality.preferences
        val mode: MutableStateFlow<Int> = preferences.automaticHeadphonesEqualizerPresetsUnpluggedMode
        mode.value = value
        // The saved string is read back from the flow after the assignment, so choosing mode 1
        // stores "1".
        preferences.saveString("automaticHeadphonesEqualizerPresetsUnpluggedMode", mode.value.toString())
    }
}
