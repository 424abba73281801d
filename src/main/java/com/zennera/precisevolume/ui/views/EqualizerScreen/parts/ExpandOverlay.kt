package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Applies the initial expanded state, then waits for the expand animation.
 */
internal suspend fun expandOverlay(
    expanded: MutableState<Boolean>,
    isInitiallyExpanded: Boolean
) {
    expanded.value = isInitiallyExpanded
    // Callers resume only after this 350 ms, once the animation has run.
    delay(350)
}
