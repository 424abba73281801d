/*
 * Starts loading the selected preset's icon on the main dispatcher, and does nothing when no
 * preset is selected.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import kotlinx.coroutines.launch
import unnamed.AppScope
import unnamed.DispatcherProvider
import unnamed.NumberClamps
import unnamed.StateDelegate
import unnamed.VolumePreset

private fun launchPresetIconLoadSecondary(
  selectedPreset: StateDelegate<VolumePreset?>,
  icon: StateDelegate<Int>
) {
  // The check runs before launch, and loadPresetIcon reads the states later.
  if (selectedPreset.value != null) {
    AppScope.scope.launch(NumberClamps.job() + DispatcherProvider.main) {
      loadPresetIcon(selectedPreset, icon)
    }
  }
}
