package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlin.jvm.internal.Ref
import unnamed.VolumePresetData

// Checking a volume type enables it at 0, unchecking clears its value from the preset
internal class SeekbarCheckedChange(
    private val enabledSeekbarIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val index: Int,
    private val presetData: State<VolumePresetData>,
    private val isChecked: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(p: Boolean) {
        // The new value is stored first because the branch below reads it back.
        isChecked.value = p
        if (isChecked.value) {
            enabledSeekbarIndicesTemp.element.add(index)
            // Index order is 0 media, 1 ringer, 2 notification, 3 system, 4 call, 5 alarm; any
            // other index only changes the list.
            if (index == 0) presetData.value.mediaVolume = 0f
            if (index == 1) presetData.value.ringerVolume = 0f
            if (index == 2) presetData.value.notificationVolume = 0f
            if (index == 3) presetData.value.systemVolume = 0f
            if (index == 4) presetData.value.callVolume = 0f
            if (index == 5) presetData.value.alarmVolume = 0f
        } else {
            enabledSeekbarIndicesTemp.element.remove(index)
            // null removes the value from the preset, while checking sets it to 0f.
            if (index == 0) presetData.value.mediaVolume = null
            if (index == 1) presetData.value.ringerVolume = null
            if (index == 2) presetData.value.notificationVolume = null
            if (index == 3) presetData.value.systemVolume = null
            if (index == 4) presetData.value.callVolume = null
            if (index == 5) presetData.value.alarmVolume = null
        }
    }
}
