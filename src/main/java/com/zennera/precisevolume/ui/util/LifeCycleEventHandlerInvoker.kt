/*
 * Holds a lifecycle event callback so that a later composable call can pass it to
 * LifeCycleEventHandler.
 */
package com.zennera.precisevolume.ui.util

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class LifeCycleEventHandlerInvoker(
    private val onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    @Composable
    operator fun invoke() {
        LifeCycleEventHandler(onEvent)
    }
}
