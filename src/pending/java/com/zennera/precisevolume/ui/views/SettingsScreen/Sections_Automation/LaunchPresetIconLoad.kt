package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.launch
import unnamed.AppScope
import unnamed.DispatcherProvider
import unnamed.NumberClamps
import unnamed.StateDelegate
import unnamed.VolumePreset

/** Starts loading the selected preset's icon, if a preset is selected. */
fun launchPresetIconLoad(selectedPreset: StateDelegate<VolumePreset?>, icon: StateDelegate<Int>) {
  // loadPresetIcon dereferences the preset with !!, so it must only start once a preset is
  // selected.
  if (selectedPreset.value != null) {
    AppScope.scope.launch(NumberClamps.job() + DispatcherProvider.main) {
      loadPresetIcon(selectedPreset, icon)
    }
  }
}
