/*
 * Copies the observed filter list into the mutable copy when the copy is empty or their elements
 * differ.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.runtime.State

internal suspend fun <T> syncTempFilterQueue(
    tempFilterQueue: MutableList<T>,
    filterQueue: State<List<T>>
) {
    // Checking both ways ignores order, so a copy that was only reordered is kept.
    if (tempFilterQueue.isEmpty() || 
        !tempFilterQueue.containsAll(filterQueue.value) || 
        !filterQueue.value.containsAll(tempFilterQueue)) {
        
        tempFilterQueue.clear()
        tempFilterQueue.addAll(filterQueue.value)
    }
}
