/*
 * Consumes volume key events while the dialog is visible and routes them to the volume-key overlay
 * when diContainer is available. Other keys, and any key while the dialog is hidden, return false
 * and pass on.
 */
package com.zennera.precisevolume.ui.general.dialogs

import android.view.KeyEvent
import androidx.compose.runtime.State
import com.zennera.precisevolume.PreciseVolumeApplication
import unnamed.OverlayManager
import unnamed.showVolumeKeyOverlay

internal fun handleVolumeKey(
    visibleState: State<Boolean>,
    overlayManager: OverlayManager,
    keyEvent: KeyEvent
): Boolean {
    // 24 and 25 are the volume up and volume down key codes
    if (visibleState.value && (keyEvent.keyCode == 24 || keyEvent.keyCode == 25)
    ) {
        val sharedFunctionality = PreciseVolumeApplication.diContainer
        if (sharedFunctionality != null) {
            showVolumeKeyOverlay(sharedFunctionality, keyEvent, overlayManager = overlayManager)
        }
        // Consumed even when diContainer is null; key-down and key-up both reach this branch
        // because the action is not checked.
        return true
    } else {
        return false
    }
}
