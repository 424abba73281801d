/*
 * Runs the same steps as applyPresetDrawable. loadPresetIconSection9 calls it on the main
 * dispatcher to put a resolved drawable id on the selected preset and in the icon state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.StateDelegate
import unnamed.StateHelper
import unnamed.UiUtils
import unnamed.VolumePreset

fun on_usbAutomation_presetOrVolumeStateChangeDetection_usbPresetStateChangeListenerDrawableApply(
    selectedPreset: StateDelegate<VolumePreset?>,
    drawable: Int,
    icon: StateDelegate<Int>,
) {
    val preset = UiUtils.valueOf(selectedPreset) as VolumePreset
    // A zero drawable falls back to ic_tune_white first. The icon state below still receives the
    // raw value.
    preset.iconResId = if (drawable != 0) drawable
    else if (selectedPreset != null) R.drawable.ic_tune_white
    else R.drawable.ic_check_settings_new_m3_40px
    StateHelper.setValue(drawable, icon)
}
