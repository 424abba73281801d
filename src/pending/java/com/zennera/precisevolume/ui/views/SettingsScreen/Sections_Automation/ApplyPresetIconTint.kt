/*
 * Resolves the selected preset's white icon drawable and, unless the icon state and the preset
 * already hold it, stores it from a coroutine on the io dispatcher through setPresetIconDrawable.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.PreciseVolumeApplication
import kotlinx.coroutines.launch
import unnamed.AppScope
import unnamed.DispatcherProvider
import unnamed.IconHelper
import unnamed.KotlinIntrinsics
import unnamed.NumberClamps
import unnamed.StateDelegate
import unnamed.VolumePreset

private fun applyPresetIconTint(
  selectedPreset: StateDelegate<VolumePreset?>,
  icon: StateDelegate<Int>
) {
  val app = PreciseVolumeApplication.globalFlag
  val context = KotlinIntrinsics.currentContext()
  // A preset must be selected, because the !! throws when selectedPreset.value is null.
  val newColor = IconHelper.resolveIconColor(context.applicationContext, selectedPreset.value!!.iconBaseName, "_white")
  // Nothing to do when both the icon state and the preset already use the resolved drawable.
  if (icon.value == newColor && IconHelper.unwrap(selectedPreset).iconResource == newColor) {
    return
  }

  // The store runs asynchronously, so this function returns before the icon changes.
  AppScope.scope.launch(NumberClamps.job() + DispatcherProvider.io) {
    // A resolved value of 0 makes setPresetIconDrawable store a default icon.
    setPresetIconDrawable(newColor, selectedPreset, icon)
  }
}
