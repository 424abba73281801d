/*
 * Refreshes the preset list from current data, unless the screen is still in its just-launched
 * phase.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as MutableValueState   // mended: used with a type argument
import androidx.compose.runtime.State as ObservableState   // mended: used with a type argument
import unnamed.updateList

internal class HomeVolumePresetsLoaderLambda(
    private val justLaunched: MutableValueState<Boolean>,
    private val scope: CoroutineScope,
    private val list: SnapshotStateList<Any>,
    private val volumePresetDataList: ObservableState<List<Any>>
) {
    /**
     * This returns at once while justLaunched is true. Otherwise it waits 100 ms and starts the
     * update in the captured scope, not in the coroutineScope parameter, so invoke returns without
     * waiting for the list to change.
     */
    suspend fun invoke(coroutineScope: CoroutineScope) {
        if (justLaunched.value) return
        delay(100)
        scope.launch {
            updateList(list, volumePresetDataList.value)
        }
    }
}
