/*
 * Lists one row per preset name in a LazyColumn. Each row is drawn by a SeekbarItemContent that
 * shares this section's preset state, activity and enabled-seekbar indices.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import kotlin.jvm.internal.Ref
import unnamed.VolumePresetData

class SeekbarListSection(private val presetData: State<VolumePresetData>, private val activity: EditCreatePresetActivityKotlin, private val enabledSeekbarIndices: Ref.ObjectRef<ArrayList<Int>>, private val volumePresetNames: Array<String>) {
    @Composable
    operator fun invoke() {
        LazyColumn {
            items(volumePresetNames.size) {
                // A new SeekbarItemContent is built for each row on every composition, with the
                // row index passed along and 0 as the changed flags.
                SeekbarItemContent(presetData, activity, enabledSeekbarIndices, volumePresetNames).invoke(this, it, c.wrap(currentComposer), 0)
            }
        }
    }
}
