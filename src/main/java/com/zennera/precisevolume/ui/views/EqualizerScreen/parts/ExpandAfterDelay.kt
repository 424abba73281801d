package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Waits for the outer overlay animation, then expands the inner panel.
 */
internal suspend fun expandAfterDelay(
    anyVisible: Boolean,
    currentOverlayIndex: Int,
    overlayExpanded: MutableState<Boolean>
) {
    delay(250 + 100L)
    // Both values were copied before the 350 ms delay, so later changes are not seen.
    if (anyVisible && currentOverlayIndex == 0) {
        overlayExpanded.value = true
    }
}
