/*
 * Writes a drawable id onto the selected preset, with a fallback icon when the id is 0, then
 * updates the active-icon state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R

import unnamed.AppUtils
import unnamed.IntStates
import unnamed.StateDelegate
import unnamed.VolumePreset

fun applyPresetDrawable(
    presetDrawableId: Int,
    selectedPreset: StateDelegate<VolumePreset?>,
    activeCurrentPresetIcon: StateDelegate<Int>,
) {
    AppUtils.currentValue(selectedPreset).drawableId =
        if (presetDrawableId != 0) {
            presetDrawableId
        } else {
            if (selectedPreset != null){
                R.drawable.ic_tune_white
            }else {
                R.drawable.ic_check_settings_new_m3_40px
            }
        }

    // Receives the incoming id, not the fallback, so a 0 is passed through unchanged.
    IntStates.update(presetDrawableId, activeCurrentPresetIcon)
}
