package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.Preset
import unnamed.StateDelegate
import unnamed.currentApplication
import unnamed.iconResourceId

/**
 * Resolves the white icon of the selected preset and, when it differs from the current one,
 * applies it on the main thread.
 */
suspend fun loadIconForPreset(
    selectedPreset: StateDelegate<Preset?>,
    icon: StateDelegate<Int>
) {
    // Looks up the preset's icon name with the "_white" suffix; throws if the selection is cleared
    // before this runs.
    val drawable = currentApplication().applicationContext.iconResourceId(
        selectedPreset.value!!.iconName, "_white")
    // Applies the icon when either the shown icon or the preset's stored id differs from it.
    if (icon.value != drawable || selectedPreset.value!!.iconResId != drawable) {
        // State is written on the main thread in a separate job, after this function has returned.
        GlobalScope.launch(SupervisorJob() + Dispatchers.Main) {
            setPresetIconOnLoad(drawable, selectedPreset, icon)
        }
    }
}
