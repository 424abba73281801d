package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import unnamed.MutableBooleanState
import unnamed.VolumePresetData

// Loads every slider state from the preset's stored volumes, scaled to the volume ceiling.
fun initialVolumeSync(
    volumeCeiling: Int,
    presetData: VolumePresetData,
    mediaVolumeState: MutableBooleanState,
    ringerVolumeState: MutableBooleanState,
    notificationVolumeState: MutableBooleanState,
    systemVolumeState: MutableBooleanState,
    callVolumeState: MutableBooleanState,
    alarmVolumeState: MutableBooleanState,
) {
    // All six states are overwritten regardless of their current values, so slider edits made
    // before this call are replaced by the preset's stored volumes.
    mediaVolumeState.value = calculateSliderValue(volumeCeiling, presetData.mediaVolume)
    ringerVolumeState.value = calculateSliderValue(volumeCeiling, presetData.ringerVolume)
    notificationVolumeState.value = calculateSliderValue(volumeCeiling, presetData.notificationVolume)
    systemVolumeState.value = calculateSliderValue(volumeCeiling, presetData.systemVolume)
    callVolumeState.value = calculateSliderValue(volumeCeiling, presetData.callVolume)
    alarmVolumeState.value = calculateSliderValue(volumeCeiling, presetData.alarmVolume)
}
