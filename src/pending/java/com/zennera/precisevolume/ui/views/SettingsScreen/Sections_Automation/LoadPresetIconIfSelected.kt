package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Preset
import unnamed.StateDelegate

/**
 * Starts loading the icon of the selected preset, if one is selected.
 */
suspend fun loadPresetIconIfSelected(
    selectedPreset: StateDelegate<Preset?>,
    icon: StateDelegate<Int>
) {
    // With no preset selected, nothing is launched and the icon state keeps its value.
    if (selectedPreset.value != null) {
        // Loading runs in a detached job on the background context, so this returns without
        // waiting for the icon.
        GlobalScope.launch(SupervisorJob() + AppScope.backgroundContext) {
            loadIconForPreset(selectedPreset, icon)
        }
    }
}
