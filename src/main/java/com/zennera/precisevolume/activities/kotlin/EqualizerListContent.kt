/*
 * Shows the equalizer toggles as a LazyColumn whose rows come from LazyColumnContent, which
 * receives the preset state, the shared enabled-index list and the activity as they are.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.State
import unnamed.VolumePresetData

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class EqualizerListContent(
    private val presetData: State<VolumePresetData>,
    private val enabledEqualizerSettingsIndicesTemp: SnapshotStateList<Int>,
    private val activity: EditCreatePresetActivityKotlin,
) {
    @Composable
    operator fun invoke(onToggle: (() -> Unit) -> Unit) {
        // The content block runs in LazyListScope, and that scope is passed on to register the
        // rows.
        LazyColumn(
            content = {
                LazyColumnContent(
                    presetData,
                    enabledEqualizerSettingsIndicesTemp,
                    activity,
                ).invoke(this)
            },
        )
    }
}
