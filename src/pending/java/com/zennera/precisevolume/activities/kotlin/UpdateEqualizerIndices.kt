/*
 * Copies the nullability of two preset fields into the equalizer index collection. A non-null
 * equalizerEnabled adds 0 and a null one removes it; activateEqualizerPresetUUID does the same for
 * index 1.
 */
package com.zennera.precisevolume.activities.kotlin

import unnamed.ObservableState
import unnamed.VolumePresetData

internal suspend fun updateEqualizerIndices(presetData: ObservableState<VolumePresetData>, enabledEqualizerSettingsIndicesTemp: androidx.compose.runtime.snapshots.e<Int>) {
    if (presetData.value.equalizerEnabled != null) {
        enabledEqualizerSettingsIndicesTemp.add(0)
    } else {
        enabledEqualizerSettingsIndicesTemp.remove(0)
    }
    if (presetData.value.activateEqualizerPresetUUID != null) {
        enabledEqualizerSettingsIndicesTemp.add(1)
    } else {
        enabledEqualizerSettingsIndicesTemp.remove(1)
    }
}
