/*
 * When dismissEnabled is true, schedules onDismissRequest after endDuration ms through AsyncTasks,
 * then hides the dialog and flags the overlay manager as dismissing. When it is false, nothing
 * happens.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.AsyncTasks
import unnamed.OverlayManager

internal fun dismissIfEnabled(
    dismissEnabled: Boolean,
    visibleState: MutableState<Boolean>,
    overlayManager: OverlayManager,
    endDuration: Int,
    onDismissRequest: () -> Unit
) {
    if (dismissEnabled) {
        AsyncTasks.launchOnAsyncThread {
            dismissAfterDelay(endDuration, onDismissRequest)
        }
        visibleState.value = false
        overlayManager.setDismissing(true)
    }
}
