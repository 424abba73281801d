/*
 * Starts a dismissal by scheduling onDismissRequest 350 ms later through AsyncTasks. It then flags
 * the overlay manager as dismissing and sets the dialog hidden, so the hiding has 350 ms to play
 * out before the callback fires.
 */
package com.zennera.precisevolume.ui.general.dialogs

import androidx.compose.runtime.MutableState
import com.zennera.precisevolume.AsyncTasks
import unnamed.OverlayManager

internal fun dismissFabDialog(
    visibleState: MutableState<Boolean>,
    overlayManager: OverlayManager,
    onDismissRequest: () -> Unit
) {
    AsyncTasks.launchOnAsyncThread {
        dismissAfterDuration(350, onDismissRequest)
    }
    overlayManager.setDismissing(true)
    visibleState.value = false
}
