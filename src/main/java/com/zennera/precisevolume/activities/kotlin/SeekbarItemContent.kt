package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Ref
import unnamed.VolumePresetData

// List item of the seekbar toggle dialog: a labelled checkbox for one volume type
internal class SeekbarItemContent(
    private val presetData: State<VolumePresetData>,
    private val host: EditCreatePresetActivityKotlin,
    private val enabledSeekbarIndicesTemp: Ref.ObjectRef<ArrayList<Int>>,
    private val volumePresetNames: Array<String>
) {
    // The item index both selects the label and is the entry kept in the temporary selection.
    @Composable
    operator fun invoke(index: Int) {
        val indicesTemp = enabledSeekbarIndicesTemp
        // The state is created only once per item, so later changes to the temporary list don't
        // reset the checkbox.
        val isChecked = remember { mutableStateOf(indicesTemp.element.contains(index)) }
        val checked = isChecked.value
        val onCheckedChange = SeekbarCheckedChange(enabledSeekbarIndicesTemp, index, presetData, isChecked)
        // volumePresetNames must hold an entry for every index shown, or this throws.
        val label = volumePresetNames[index]
        host.labelledCheckBox(checked, onCheckedChange, label)
    }
}
