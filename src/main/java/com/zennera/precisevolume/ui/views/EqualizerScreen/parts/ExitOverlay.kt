package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Triggers collapsing animation: first collapse inner panel, then shrink outer overlay.
 */
internal suspend fun exitOverlay(
    expanded: MutableState<Boolean>,
    isExiting: MutableState<Boolean>,
    onDismissRequest: () -> Unit
) {
    // 200 ms here plus 300 ms below gives 500 ms before onDismissRequest runs.
    delay(250L - 50)
    expanded.value = false
    isExiting.value = true
    delay(350L - 50)
    onDismissRequest()
}
