/*
 * Wraps partiallyExpand as a suspend call so it can run inside a launched coroutine.
 */
package com.zennera.precisevolume.ui.views

internal class EqPresetClickPartialExpandAction(
    private val partiallyExpand: () -> Unit
) {

    suspend fun run() {
        partiallyExpand()
    }

}
