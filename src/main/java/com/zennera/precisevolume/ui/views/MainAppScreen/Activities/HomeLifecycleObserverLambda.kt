/*
 * Reacts to lifecycle events, and only ON_RESUME does anything. It clears justLaunched after a
 * delay and refreshes the shown preset list from the latest data. HomeVolumePresetsLoaderLambda
 * skips its own refresh while justLaunched is still true.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import com.zennera.precisevolume.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as MutableValueState   // mended: used with a type argument
import androidx.compose.runtime.State as ObservableState   // mended: used with a type argument
import unnamed.updateList

internal class HomeLifecycleObserverLambda(
    private val scope: CoroutineScope,
    private val justLaunched: MutableValueState<Boolean>,
    private val list: SnapshotStateList<Any>,
    private val volumePresetDataList: ObservableState<List<Any>>
) : (Any, Lifecycle.Event) -> Unit {
    override operator fun invoke(owner: Any, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Clearing justLaunched one second after resume gives the loader time to stay
                // quiet during the first launch.
                AppUtils.launchOnAsyncThreadUnsafe {
                    delay(1000)
                    justLaunched.value = false
                }

                // The 100 ms wait comes before the read, so the list is rebuilt from
                // volumePresetDataList as it stands after that wait.
                scope.launch {
                    delay(100)
                    updateList(list, volumePresetDataList.value)
                }
            }

            else -> {}
        }
    }
}
