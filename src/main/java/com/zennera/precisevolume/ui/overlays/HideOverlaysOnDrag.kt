/*
 * Waits for drag gestures in this pointer scope and hides the overlays through DragHideOverlays on
 * every drag event.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.hideOverlaysOnDrag(hideOverlays: (Boolean) -> Unit) {
    detectDragGestures(
        onDrag = DragHideOverlays(hideOverlays)
    )
}
