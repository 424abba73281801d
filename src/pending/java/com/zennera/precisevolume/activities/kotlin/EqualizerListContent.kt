package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import unnamed.ObservableState
import unnamed.OneArgFunction

internal class EqualizerListContent(
    private val presetData: ObservableState,
    private val enabledEqualizerSettingsIndicesTemp: SnapshotStateList<Int>,
    private val activity: EditCreatePresetActivityKotlin,
) {
    @Composable
    operator fun invoke(onToggle: OneArgFunction) {
        // Every row shares one enabledEqualizerSettingsIndicesTemp list, so toggles from all rows
        // collect in one place.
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
