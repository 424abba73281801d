/*
 * Waits 35 ms, then sets the given visibility state to true.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun showVisibleAfterDelay(visibleState: MutableState<Boolean>) {
    delay(35)
    visibleState.value = true
}
