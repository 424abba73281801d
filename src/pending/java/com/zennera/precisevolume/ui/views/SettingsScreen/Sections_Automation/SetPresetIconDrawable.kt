package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.R
import unnamed.IconHelper
import unnamed.PresetModeHelper
import unnamed.StateDelegate
import unnamed.VolumePreset

internal fun setPresetIconDrawable(
  drawable: Int,
  selectedPreset: StateDelegate<VolumePreset?>,
  icon: StateDelegate<Int>
) {
  // A drawable of 0 means none was resolved, so a default icon is stored instead.
  IconHelper.unwrap(selectedPreset).iconResource = if (drawable != 0) drawable
    else (if (selectedPreset != null) R.drawable.ic_tune_white else R.drawable.ic_check_settings_new_m3_40px)
  // The icon state gets the raw drawable, so it stays 0 even when the preset received the
  // fallback.
  PresetModeHelper.setMode(drawable, icon)
}
