/*
 * Stores an icon resource on the selected preset and then puts the given id into the icon state.
 * When the given id is 0, a default drawable is stored on the preset instead.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.MutableBooleanState
import unnamed.VolumePresetData

internal suspend fun applyPresetIcon(
    selectedPreset: MutableBooleanState,
    drawable: Int,
    icon: MutableBooleanState
) {
    val currentPreset = selectedPreset.getValue() as VolumePresetData
    currentPreset.iconDrawable = if (drawable != 0) {
        drawable
    } else if (selectedPreset.getValue() != null) {
        R.drawable.ic_tune_white
    } else {
        R.drawable.ic_check_settings_new_m3_40px
    }
    icon.setValue(drawable)
}
