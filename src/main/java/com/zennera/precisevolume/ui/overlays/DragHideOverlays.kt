/*
 * Drag callback that marks each pointer change as consumed and then calls hideOverlays with true,
 * ignoring the drag distance.
 */
package com.zennera.precisevolume.ui.overlays

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class DragHideOverlays(
    private val hideOverlays: (Boolean) -> Unit
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        hideOverlays(true)
    }
}
