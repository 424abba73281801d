package com.zennera.precisevolume.ui.overlays

import unnamed.DragUtils
import unnamed.ItemSource
import unnamed.StateDelegate

// Waits for each event and clears the drag flag once none of its changes is still dragging.
private suspend fun ItemSource.pollDragging(
    isDragging: StateDelegate<Boolean>
) {
    // There is no exit; the loop only stops when the coroutine is cancelled or throws. This only
    // clears the flag and never sets it.
    while (true) {
        if (this.fetchItems().items.none { DragUtils.isDragging(it) }) {
            isDragging.setValue(false)
        }
    }
}
