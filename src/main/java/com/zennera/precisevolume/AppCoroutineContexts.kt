/*
 * Gives delayed work and preset updates their coroutine contexts, both the shared Default
 * dispatcher.
 */
package com.zennera.precisevolume

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object AppCoroutineContexts {
    val delayedWorkContext: CoroutineContext = Dispatchers.Default
    val presetUpdateContext: CoroutineContext = Dispatchers.Default
}
