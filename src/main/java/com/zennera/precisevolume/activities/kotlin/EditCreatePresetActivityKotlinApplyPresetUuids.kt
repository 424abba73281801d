/*
 * Copies the preset data's equalizer preset UUID into the activity's view model, along with its
 * name as looked up in the equalizer settings.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.State
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import unnamed.VolumePresetData

fun applyPresetUuids(
    presetData: State<VolumePresetData>,
    equalizerSystemSettings: EqualizerSystemSettings,
    activity: EditCreatePresetActivityKotlin
) {
    val presetUuid = presetData.value.activateEqualizerPresetUUID
    if (presetUuid != null) {
        val presetName = equalizerSystemSettings.getPresetName(presetUuid)
        // An unknown UUID keeps the old name, but presetUuid is still updated below.
        if (presetName != null) {
            activity.viewModel.presetName.value = presetName
        }
    }
    val activateUuid = presetData.value.activateEqualizerPresetUUID
    if (activateUuid != null) {
        activity.viewModel.presetUuid.value = activateUuid
    }
}
