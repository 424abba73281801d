package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.Preset
import unnamed.StateDelegate

/**
 * Stores the loaded icon on the selected preset, falling back to a default icon, and updates the icon state.
 */
suspend fun setPresetIconOnLoad(
    drawable: Int,
    selectedPreset: StateDelegate<Preset?>,
    icon: StateDelegate<Int>
) {
    // A zero id means no resource was found, so the preset stores a default icon instead.
    selectedPreset.value!!.iconResId =
        if (drawable != 0) drawable
        else {
            if (selectedPreset != null) R.drawable.ic_tune_white
            else R.drawable.ic_check_settings_new_m3_40px
        }
    // The icon state takes the resolved id as passed, zero included.
    icon.value = drawable
}
