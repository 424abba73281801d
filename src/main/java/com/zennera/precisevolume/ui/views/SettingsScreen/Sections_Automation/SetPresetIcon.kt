/*
 * Stores a resolved icon drawable on the selected preset and in the icon state, and loadIcon calls
 * it on the main dispatcher.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.MutableBooleanState
import unnamed.PresetHelpers
import unnamed.StateHelpers
import unnamed.VolumePresetData

/**
 * A drawable of 0 makes the preset store a fallback resource instead of the given id.
 */
internal suspend fun setPresetIcon(selectedPreset: MutableBooleanState, drawable: Int, icon: MutableBooleanState) {
    (PresetHelpers.requireValue(selectedPreset) as VolumePresetData).iconId = if (drawable != 0) drawable
        else if (selectedPreset != null) R.drawable.ic_tune_white
        else R.drawable.ic_check_settings_new_m3_40px
    StateHelpers.setInt(drawable, icon)
}
