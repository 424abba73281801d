/*
 * Waits 100 ms inside a coroutine and then passes the stored preset to the click callback; if the
 * scope is cancelled during the wait, the callback is skipped.
 */
package com.zennera.precisevolume.ui.views

import kotlinx.coroutines.delay
import unnamed.EqualizerPresetData

internal class EqPresetClickDelayedAction(
    private val onPresetClicked: (EqualizerPresetData) -> Unit,
    private val item: EqualizerPresetData
) {

    suspend fun run() {
        delay(100)
        onPresetClicked(item)
    }

}
