/*
 * Adds one EqualizerItemContent row to the lazy list for each entry of the view model's
 * equalizerNamesArray, passing the row's position as the index it reads and toggles.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.State
import unnamed.VolumePresetData

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class LazyColumnContent(
    private val presetData: State<VolumePresetData>,
    private val enabledEqualizerSettingsIndicesTemp: SnapshotStateList<Int>,
    private val activity: EditCreatePresetActivityKotlin,
) {
    operator fun invoke(scope: LazyListScope) {
        // An empty names array gives a list with no rows.
        val length = activity.viewModel.equalizerNamesArray.size
        scope.items(length) {
            EqualizerItemContent(
                presetData,
                enabledEqualizerSettingsIndicesTemp,
                activity,
            ).invoke(this, it)
        }
    }
}
