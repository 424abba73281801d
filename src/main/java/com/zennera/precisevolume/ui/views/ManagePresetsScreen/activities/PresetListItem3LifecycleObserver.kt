/*
 * Reacts to lifecycle events for one preset row. On ON_RESUME it launches a coroutine in scope
 * that waits, then looks up the row's white icon drawable and stores its resource id in drawable.
 * Other events do nothing.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.AnimationScope2
import unnamed.CoroutineBuilders
import unnamed.VolumePresetData
import unnamed.AppContextHolder

internal class PresetListItem3LifecycleObserver constructor(private val scope: AnimationScope2, private val drawable: MutableState<Int>, private val volumePresetDataUpToDate: State<List<VolumePresetData>>, private val index: Int) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                CoroutineBuilders.launch(scope, null, null, {
                    // The list and icon are read only after this 100 ms pause, so the id matches
                    // the list as it stands then.
                    CoroutineBuilders.delay(100L)
                    try {
                        val x = drawable
                        val application = PreciseVolumeApplication.currentApplication
                        val applicationContext = AppContextHolder.instance().applicationContext
                        val v = volumePresetDataUpToDate.value[index].icon
                        // The drawable name is the icon plus _white, e.g. icon speaker gives
                        // speaker_white; a null icon gives just _white, and a name with no
                        // matching resource yields 0.
                        val i = applicationContext.resources.getIdentifier((v ?: "") + "_white", "drawable", applicationContext.packageName)
                        x.value = i
                    } catch (e: Exception) {
                    }
                    val application = PreciseVolumeApplication.currentApplication
                }, 3)
            }
            else -> {}
        }
    }
}
