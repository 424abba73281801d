/*
 * Handles a checkbox change in the seekbar toggle dialog for the volume type at index. It stores
 * the new checked value, then adds index to the temporary selection or removes it. When checked it
 * sets the matching preset volume to 0, and when unchecked it sets it to null. Indices 0 to 5
 * stand for media, ringer, notification, system, call and alarm, and any other index only changes
 * the selection.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState
import unnamed.ReadableValue as ObservableState
import unnamed.VolumePresetData

// Checking a volume type enables it at 0, unchecking clears its value from the preset
internal class SeekbarCheckedChange(
    private val enabledSeekbarIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val index: Int,
    private val presetData: ObservableState,
    private val isChecked: MutableBooleanState
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        isChecked.setValue(p as Boolean)
        // Reads back the value just set, so the branch follows the value passed in.
        if (isChecked.getValue() as Boolean) {
            // add does not check for duplicates, so checking an index that is already listed
            // leaves it in the list twice.
            enabledSeekbarIndicesTemp.element.add(index)
            if (index == 0) (presetData.getValue() as VolumePresetData).mediaVolume = 0f
            if (index == 1) (presetData.getValue() as VolumePresetData).ringerVolume = 0f
            if (index == 2) (presetData.getValue() as VolumePresetData).notificationVolume = 0f
            if (index == 3) (presetData.getValue() as VolumePresetData).systemVolume = 0f
            if (index == 4) (presetData.getValue() as VolumePresetData).callVolume = 0f
            if (index == 5) (presetData.getValue() as VolumePresetData).alarmVolume = 0f
        } else {
            // Removes the first entry equal to index, not the entry at that position. If the index
            // was listed twice, one copy stays.
            enabledSeekbarIndicesTemp.element.remove(index)
            if (index == 0) (presetData.getValue() as VolumePresetData).mediaVolume = null
            if (index == 1) (presetData.getValue() as VolumePresetData).ringerVolume = null
            if (index == 2) (presetData.getValue() as VolumePresetData).notificationVolume = null
            if (index == 3) (presetData.getValue() as VolumePresetData).systemVolume = null
            if (index == 4) (presetData.getValue() as VolumePresetData).callVolume = null
            if (index == 5) (presetData.getValue() as VolumePresetData).alarmVolume = null
        }
        return Unit
    }
}
