/*
 * Handles a tap on an option index. If i is 0 the index is stored as ringerMode, and if i is 1 as
 * toggleDoNotDisturbMode. For any i, optionValues[index] is then put under id in the preset's
 * strings, the enabled indices list is cleared in place and the view model is notified.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.State

import com.zennera.precisevolume.PreciseVolumeApplication
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import unnamed.VolumePresetData

internal class PresetOptionSelectAction(
    private val i: Int,
    private val presetData: State<VolumePresetData>,
    private val index: Int,
    private val id: String,
    private val optionValues: ArrayList<String>,
    private val enabledDeviceSettingsDialogIndices: Ref.ObjectRef<SnapshotStateList<Int>>,
    private val activity: EditCreatePresetActivityKotlin,
) : () -> Unit {
    override fun invoke() {
        if (i == 0) {
            presetData.value.ringerMode = index
        }
        if (i == 1) {
            presetData.value.toggleDoNotDisturbMode = index
        }
        presetData.value.strings.put(id, optionValues.get(index))
        val application = PreciseVolumeApplication.currentApplication
        // Clearing keeps the same list object, so every holder of
        // enabledDeviceSettingsDialogIndices' element sees it empty.
        enabledDeviceSettingsDialogIndices.element.clear()
        EditCreatePresetActivityKotlin.viewModelOf(activity).onPresetDataChanged()
    }
}
