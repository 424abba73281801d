package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.AppScope
import kotlinx.coroutines.launch

private suspend fun loadIconIfPresetSelected(
    selectedPreset: StateDelegate<VolumePreset?>,
    icon: StateDelegate<Int>,
) {
    // Only look up an icon once a preset has been chosen
    if (selectedPreset.value != null) {
        // That null check guards the non-null assertion inside loadIcon.
        FI.c.launch(lt.g() + AppScope.context) {
            loadIcon(selectedPreset, icon)
        }
    }
}
