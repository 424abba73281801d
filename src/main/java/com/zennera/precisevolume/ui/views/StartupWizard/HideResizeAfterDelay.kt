package com.zennera.precisevolume.ui.views.StartupWizard

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Waits 750ms before setting isResized to true.
 */
private suspend fun hideResizeAfterDelay(isResized: MutableState<Boolean>) {
    // If the coroutine is cancelled during the delay, isResized is never set.
    delay(750)
    isResized.value = true
}
