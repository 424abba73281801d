package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.IconHelper
import unnamed.PresetModeHelper
import unnamed.StateDelegate
import unnamed.VolumePreset

internal fun setPresetIconDrawableFromLoad(
  drawable: Int,
  selectedPreset: StateDelegate<VolumePreset?>,
  icon: StateDelegate<Int>
) {
  // A drawable of 0 means none was resolved, so a default icon is stored instead.
  IconHelper.unwrap(selectedPreset).iconResource = if (drawable != 0) drawable
    else (if (selectedPreset != null) R.drawable.ic_tune_white else R.drawable.ic_check_settings_new_m3_40px)
  // The icon state receives the raw drawable, so it remains 0 whenever the preset was given the
  // fallback.
  PresetModeHelper.setMode(drawable, icon)
}
