package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import com.zennera.precisevolume.util.equalization.filters.FilterChannel
import com.zennera.precisevolume.util.equalization.filters.FilterType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.DefaultMapperHolder
import unnamed.DpPoint
import unnamed.StateDelegate
import unnamed.StateValues

private suspend fun selectChannel(
    onChannelSelected: (FilterChannel) -> Unit,
    loopIndex: Int,
    dpOffsetTemp: StateDelegate<DpPoint>,
    offset: DpPoint,
    selectedChannelId: StateDelegate<Int>,
    CHANNEL_SELECTION_EXIT_DELAY: Long,
    exit: () -> Unit,
    setUnsaved: () -> Unit,
    onAudioChangeFinished: () -> Unit
) {
    onChannelSelected(
        when (loopIndex) {
            0 -> FilterChannel.ALL
            1 -> FilterChannel.LEFT
            2 -> FilterChannel.RIGHT
            else -> FilterChannel.ALL
        }
    )

    dpOffsetTemp.value = offset
    StateValues.setInt(loopIndex, selectedChannelId)
    // The exit waits for this delay. setUnsaved and onAudioChangeFinished run only after exit, and
    // are skipped if the coroutine is cancelled during the wait.
    delay(CHANNEL_SELECTION_EXIT_DELAY)
    exit()

    setUnsaved()
    onAudioChangeFinished()
}

private suspend fun applyFilterType(
    dpOffsetTemp: StateDelegate<DpPoint>,
    offset: DpPoint,
    selectedFilterId: StateDelegate<Int>,
    loopIndex: Int,
    parametricHelper: DefaultMapperHolder,
    index: Int,
    filterType: StateDelegate<FilterType>,
    TYPE_SELECTION_EXIT_DELAY: Long,
    exit: () -> Unit,
    setUnsaved: () -> Unit,
    onAudioChangeFinished: () -> Unit,
    lastUpdateTime: StateDelegate<Long>,
    updateJob: StateDelegate<Job?>,
    scope: CoroutineScope
) {
    dpOffsetTemp.value = offset
    StateValues.setInt(loopIndex, selectedFilterId)
    parametricHelper.setFilterType(index, filterTypeForIndex(loopIndex))
    updateFilter(
        lastUpdateTime,
        filterType,
        parametricHelper,
        index,
        updateJob,
        scope,
        newType = filterTypeForIndex(loopIndex)
    )
    filterType.value = filterTypeForIndex(loopIndex)
    delay(TYPE_SELECTION_EXIT_DELAY)
    exit()
    setUnsaved()
    onAudioChangeFinished()
}

private suspend fun removeFilterAfterDelay(
    parametricHelper: DefaultMapperHolder,
    index: Int,
    setUnsaved: () -> Unit,
    onAudioChangeFinished: () -> Unit
) {
    delay(250)
    // Drop the filter at index, if it still exists
    val filters = parametricHelper.filters
    val list = filters.value.toMutableList()
    // An out-of-range index leaves the list unchanged, but the current filters are still
    // re-applied below.
    if (index >= 0 && index < list.size) {
        list.removeAt(index)
        filters.value = list
    }
    val value = filters.value
    parametricHelper.applyFilters(parametricHelper.target, value)
    setUnsaved()
    onAudioChangeFinished()
}

private suspend fun debouncedUpdateFilter(
    debounceWindow: Long,
    lastUpdateTime: StateDelegate<Long>,
    newType: FilterType?,
    filterType: StateDelegate<FilterType>,
    parametricHelper: DefaultMapperHolder,
    index: Int,
    newFrequency: Float?,
    newQFactor: Float?,
    newGain: Float?,
    newChannel: FilterChannel?,
) {
    // If the calling job is cancelled during this wait, nothing is applied and lastUpdateTime is
    // not touched.
    delay(debounceWindow)
    lastUpdateTime.value = System.currentTimeMillis()

    // Update filter type if provided
    if (newType != null && newType != filterType.value) {
        parametricHelper.setFilterType(index, newType)
        filterType.value = newType
    } else {
        // Otherwise update other parameters
        parametricHelper.updateFilter(
            index,
            newFrequency?.toDouble(),
            newQFactor?.toDouble(),
            newGain?.toDouble(),
            newChannel
        )
    }
}
