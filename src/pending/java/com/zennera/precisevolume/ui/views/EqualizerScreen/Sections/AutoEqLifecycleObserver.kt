/*
 * On each resume, a coroutine is launched in the supplied scope that refreshes the label count
 * from minMax and then reloads AutoEq profiles into list. It does the reload only once
 * hasLoadedOnce is true, and it suspends instead of blocking the lifecycle callback.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import android.content.res.AssetManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState
import unnamed.ObservableState
import unnamed.StateHelpers

/**
 * Lifecycle event handler that, on resume, waits briefly, updates the label count
 * and reloads the AutoEq list if it has been loaded before.
 */
class AutoEqLifecycleObserver(
    private val scope: CoroutineScope,
    private val labelCountState: MutableBooleanState,
    private val hasLoadedOnce: MutableBooleanState,
    private val minMax: Pair<Float, Float>,
    private val autoEqSelectedFile: ObservableState,
    private val list: Ref.ObjectRef<MutableBooleanState>,
    private val assets: AssetManager
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Every event other than ON_RESUME falls through to the empty branch and is ignored.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                scope.launch {
                    // delay suspends the coroutine, so the resume callback itself returns at once
                    // and the refresh happens 100 ms later.
                    delay(100)
                    StateHelpers.setStateValue(getStepCount(minMax), labelCountState)
                    // hasLoadedOnce is read when the coroutine runs, after the delay, not when the
                    // event arrives; before the first load, only the label count is updated.
                    if (hasLoadedOnce.value) {
                        loadAutoEqProfiles(autoEqSelectedFile, list, assets)
                    }
                }
            }
            else -> {}
        }
    }
}
