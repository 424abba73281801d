/*
 * Draws one labelled checkbox in the equalizer settings list and keeps the shared list of enabled
 * indices in step with it. The starting checked value comes from the preset, and
 * ToggleCheckedChangeLambda updates both that value and the list on each change.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.State

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zennera.precisevolume.R
import unnamed.SizeUnits
import androidx.compose.runtime.mutableStateOf
import unnamed.VolumePresetData

internal class EqualizerItemContent(
    private val presetData: State<VolumePresetData>,
    private val enabledEqualizerSettingsIndicesTemp: SnapshotStateList<Int>,
    private val activity: EditCreatePresetActivityKotlin,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Index 0 starts checked when equalizerEnabled is set and index 1 when
        // activateEqualizerPresetUUID is set; index 2, for example, starts false.
        var rawIsChecked =
            index == 0 && presetData.value.equalizerEnabled != null
        if (index == 1) {
            rawIsChecked =
                presetData.value.activateEqualizerPresetUUID != null
        }
        // Remembered without keys, so a later preset change does not reset a box the user has
        // toggled.
        val isChecked =
            remember { mutableStateOf(rawIsChecked) }
        val onCheckedChange =
            remember(isChecked, enabledEqualizerSettingsIndicesTemp, index) {
                ToggleCheckedChangeLambda(enabledEqualizerSettingsIndicesTemp, index, isChecked)
            }
        activity.labelledCheckBox(
            checked = isChecked.value,
            onCheckedChange = onCheckedChange,
            label =
                activity.resources.getString(R.string.toggle_label) +
                    " " +
                    activity.viewModel.equalizerNamesArray[index],
            textSize = SizeUnits.fromInt(18),
        )
    }
}
