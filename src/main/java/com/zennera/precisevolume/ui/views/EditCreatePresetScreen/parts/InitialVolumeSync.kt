/*
 * Seeds the six slider states of the preset editor from a stored preset, so each slider shows that
 * preset's saved level before the user touches it.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import androidx.compose.runtime.MutableState
import unnamed.VolumePresetData

// Loads every slider state from the preset's stored volumes, scaled to the volume ceiling.
fun initialVolumeSync(
    volumeCeiling: Int,
    presetData: VolumePresetData,
    mediaVolumeState: MutableState<Float>,
    ringerVolumeState: MutableState<Float>,
    notificationVolumeState: MutableState<Float>,
    systemVolumeState: MutableState<Float>,
    callVolumeState: MutableState<Float>,
    alarmVolumeState: MutableState<Float>,
) {
    // Every state is overwritten, so calling this again resets each slider's displayed value to
    // the preset, while values already sent to the view model stay as they are.
    mediaVolumeState.value = calculateSliderValue(volumeCeiling, presetData.mediaVolume)
    ringerVolumeState.value = calculateSliderValue(volumeCeiling, presetData.ringerVolume)
    notificationVolumeState.value = calculateSliderValue(volumeCeiling, presetData.notificationVolume)
    systemVolumeState.value = calculateSliderValue(volumeCeiling, presetData.systemVolume)
    callVolumeState.value = calculateSliderValue(volumeCeiling, presetData.callVolume)
    alarmVolumeState.value = calculateSliderValue(volumeCeiling, presetData.alarmVolume)
}
