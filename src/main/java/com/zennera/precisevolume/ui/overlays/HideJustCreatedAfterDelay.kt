/*
 * Clears the just-created flag after a fixed 250 ms pause.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideJustCreatedAfterDelay(justCreated: MutableState<Boolean>) {
    delay(250L)
    justCreated.value = false
}
