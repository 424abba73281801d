/*
 * Resets the profile editor's eight editable states from the currently expanded profile. Each
 * state gets the matching profile value, or a neutral default when no profile is expanded. Mode
 * states are written through PresetModeHelper.setMode, while UUID states are assigned directly.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.PresetModeHelper
import unnamed.ReadOnlyState
import unnamed.StateDelegate
import unnamed.TriggerableProfile

/** Copies the expanded profile's preset modes and UUIDs into the editable states, using 0 and "" when absent. */
fun syncExpandedProfileState(
  expandedProfile: ReadOnlyState<TriggerableProfile?>,
  openedVolumePresetMode: StateDelegate<Int>,
  closedVolumePresetMode: StateDelegate<Int>,
  closedEqualizerPresetMode: StateDelegate<Int>,
  openedEqualizerPresetMode: StateDelegate<Int>,
  openedVolumePresetUuid: StateDelegate<String>,
  closedVolumePresetUuid: StateDelegate<String>,
  openedEqualizerPresetUuid: StateDelegate<String>,
  closedEqualizerPresetUuid: StateDelegate<String>
) {
  val app = PreciseVolumeApplication.globalFlag
  // The closed and opened volume mode states both take volumePresetMode, so they hold the same
  // value after this call.
  PresetModeHelper.setMode(expandedProfile.value?.volumePresetMode ?: 0, closedVolumePresetMode)
  PresetModeHelper.setMode(expandedProfile.value?.volumePresetMode ?: 0, openedVolumePresetMode)
  // The equalizer mode pair works the same way and shares equalizerPresetMode.
  PresetModeHelper.setMode(expandedProfile.value?.equalizerPresetMode ?: 0, closedEqualizerPresetMode)
  PresetModeHelper.setMode(expandedProfile.value?.equalizerPresetMode ?: 0, openedEqualizerPresetMode)
  // An empty string marks a missing UUID, which covers both a null profile and a null UUID field.
  openedVolumePresetUuid.value = expandedProfile.value?.openedVolumePresetUuid ?: ""
  closedVolumePresetUuid.value = expandedProfile.value?.closedVolumePresetUuid ?: ""
  openedEqualizerPresetUuid.value = expandedProfile.value?.openedEqualizerPresetUuid ?: ""
  closedEqualizerPresetUuid.value = expandedProfile.value?.closedEqualizerPresetUuid ?: ""
}
