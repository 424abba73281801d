/*
 * Applies a drag-and-drop move to the mutable queue copy, then passes the result to updateFilters
 * and saveFilters.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import android.content.Context
import androidx.compose.runtime.State
import com.zennera.precisevolume.AppScope
import org.burnoutcrew.reorderable.ItemPosition
import com.zennera.precisevolume.util.equalization.filters.IIRFilter
import unnamed.DefaultMapperHolder

/**
 * Reorders the EQ filters based on user drag-and-drop
 */
internal suspend fun reorderFilters(
    from: ItemPosition,
    to: ItemPosition,
    filterQueue: State<List<IIRFilter>>,
    tempFilterQueue: MutableList<IIRFilter>,
    parametricHelper: DefaultMapperHolder,
    context: Context
) {
    AppScope.log("Pre-check: from: ${from.index - 2} to: ${to.index - 2}", "PARAMETRIC-UI")
    AppScope.log("${to.index == filterQueue.value.size + 3}, ${to.index} ${filterQueue.value.size+2}", "PARAMETRIC-UI")
    // Drops moves from or to the two leading items and moves past the queue; with 4 filters, a
    // to.index of 6 or more returns.
    if(from.index < 2 || to.index < 2 || to.index >= tempFilterQueue.size + 2)
        return

    // List indices are offset by 2 relative to the queue
    val fromInQueue = from.index - 2
    val toInQueue = to.index - 2
    
    // Only move when both indices are inside the queue
    if (fromInQueue >= 0 && fromInQueue < tempFilterQueue.size &&
        toInQueue >= 0 && toInQueue < tempFilterQueue.size) {
        // For example, from.index 3 and to.index 5 give queue positions 1 and 3; removing and then
        // inserting leaves the item at 3.
        val item = tempFilterQueue.removeAt(fromInQueue)
        tempFilterQueue.add(toInQueue, item)
    }

    // Reached even when the inner check skips the move, so the unchanged order is still saved.
    parametricHelper.updateFilters(tempFilterQueue)

    parametricHelper.saveFilters(context, tempFilterQueue)
}
