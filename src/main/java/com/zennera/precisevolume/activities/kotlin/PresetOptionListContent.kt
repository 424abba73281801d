/*
 * Composes the option list as a LazyColumn whose content is a PresetOptionLazyContent built from
 * the same fields.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Ref
import unnamed.VolumePresetData

internal class PresetOptionListContent(
    private val i: Int,
    private val presetData: State<VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val id: String,
    private val optionLabels: ArrayList<String>,
    private val optionValues: ArrayList<String>,
    private val enabledDeviceSettingsDialogIndices: Ref.ObjectRef<SnapshotStateList<Int>>,
) {
    @Composable
    operator fun invoke() {
        // Labels precede values here, as in PresetOptionLazyContent's constructor; swapping them
        // would show values as text and store labels on selection.
        LazyColumn(
            content = PresetOptionLazyContent(i, presetData, activity, id, optionLabels, optionValues, enabledDeviceSettingsDialogIndices)
        )
    }
}
