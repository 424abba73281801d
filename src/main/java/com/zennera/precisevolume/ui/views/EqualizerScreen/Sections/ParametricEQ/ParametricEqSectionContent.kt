/*
 * Shows the parametric filters through a local state list, tempFilterQueue, which the LazyColumn
 * draws. That list is handed with the collected filters to syncTempFilterQueue each time the
 * flow's value changes. Drags go to reorderFilters in a coroutine. Adding a band marks the
 * equalizer unsaved and then saves, and the cards get those same two callbacks.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.util.equalization.filters.FilterType
import com.zennera.precisevolume.util.equalization.filters.IIRFilter
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlinx.coroutines.launch
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState
import org.burnoutcrew.reorderable.reorderable

/**
 * The parametric EQ: an info line, the "new band" button, then one card per filter (list
 * positions from 2 on), which a long press drags into another order.
 */
@Composable
fun ParametricEqSectionContent(mainViewModel: MainViewModel, modifier: Modifier = Modifier) {
    val equalizerSystemSettings = mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
    val parametricHelper = equalizerSystemSettings.parametricEq
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val filterQueue = parametricHelper.filters.collectAsStateWithLifecycle()
    val tempFilterQueue = remember { mutableStateListOf<IIRFilter>() }
    // Keyed on the collected list, so each new value from the flow cancels a running sync and
    // starts another.
    LaunchedEffect(filterQueue.value) {
        syncTempFilterQueue(tempFilterQueue, filterQueue)
    }
    val setUnsaved = { equalizerSystemSettings.markEqualizerStateUnsaved() }
    // Reads filters.value when it is called, not when the screen is built, so it saves whatever
    // list the helper holds at that moment.
    val onAudioChangeFinished = { parametricHelper.saveFilters(context, parametricHelper.filters.value) }
    // from and to count every LazyColumn item. With the two items above the filters, the first
    // filter card sits at position 2.
    val reorderState = rememberReorderableLazyListState(onMove = { from, to ->
        scope.launch { reorderFilters(from, to, filterQueue, tempFilterQueue, parametricHelper, context) }
    })
    LazyColumn(
        state = reorderState.listState,
        modifier = modifier.reorderable(reorderState).detectReorderAfterLongPress(reorderState),
    ) {
        item { ParametricEqSectionContentLambda1() }
        item {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
                // Appending with + builds a new list. applyFilters runs before the save, so the
                // save reads filters.value only after it.
                TextButton(onClick = {
                    val filters = parametricHelper.filters.value + IIRFilter.create(48000.0, 1000.0, 1.0, 0.0, FilterType.PEAK)
                    parametricHelper.applyFilters(parametricHelper.target, filters)
                    setUnsaved()
                    onAudioChangeFinished()
                }) {
                    ParametricEqSectionContentLambda3()
                }
            }
        }
        // Both keys use the filter's uuid so a dragged card stays matched to its filter. Compose
        // rejects duplicate keys, so two filters must never share a uuid. index counts within
        // tempFilterQueue, starting at 0.
        itemsIndexed(tempFilterQueue, key = { _, filter -> filter.uuid }) { index, filter ->
            ReorderableItem(reorderState, key = filter.uuid) {
                FilterCard(parametricHelper, index, filter, setUnsaved, onAudioChangeFinished)
            }
        }
    }
}
