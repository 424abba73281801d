/*
 * Serves as a DisposableEffect body that adds a lifecycle observer built from the event handler
 * state, and removes it from that same lifecycle on dispose.
 */
package com.zennera.precisevolume.ui.util

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class LifeCycleEventHandlerEffect(
    lifecycleOwner: MutableState<LifecycleOwner>,
    eventHandler: MutableState<(LifecycleOwner, Lifecycle.Event) -> Unit>
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Stored only as read-only State, so this class never writes either value.
     */
    private val lifecycleOwner: State<LifecycleOwner> = lifecycleOwner
    private val eventHandler: State<(LifecycleOwner, Lifecycle.Event) -> Unit> = eventHandler

    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // The lifecycle is read once and captured, so onDispose removes the observer from the
        // lifecycle it was added to even if the owner state changes later.
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer =
            LifeCycleEventObserver(eventHandler)
        lifecycle.addObserver(observer)
        return disposableEffectScope.onDispose { lifecycle.removeObserver(observer) }
    }
}
