/*
 * Adds one to the shared counter, which restarts the effects keyed on it; any exception during the
 * write is swallowed.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.runtime.MutableState

internal class EqPresetNameIncrementAction(
    private val nameChanged: MutableState<Int>
) {

    suspend fun run() {
        try {
            nameChanged.value = nameChanged.value + 1
        } catch (e: Exception) {
            // No-op
        }
    }

}
