/*
 * Renders the editing card for one parametric equalizer filter and routes each user edit to the
 * shared DefaultMapperHolder. Slider drags and channel choices go through updateFilter, which
 * cancels any job still waiting and launches a new one that applies the change after a 50 ms
 * window, so a fast drag applies only its last value. A type choice is also pushed to the helper
 * at once. Releasing a slider or picking a channel waits for the pending job to finish, then marks
 * the state unsaved and reports the audio change. Removing a filter waits 250 ms, rewrites the
 * helper's filter list and reapplies it.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import com.zennera.precisevolume.util.equalization.filters.FilterChannel
import com.zennera.precisevolume.util.equalization.filters.FilterType
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.HorizontalSlider
import com.zennera.precisevolume.util.equalization.filters.IIRFilter
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.DpOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.DefaultMapperHolder

private suspend fun selectChannel(
    onChannelSelected: (FilterChannel) -> Unit,
    loopIndex: Int,
    dpOffsetTemp: MutableState<DpOffset>,
    offset: DpOffset,
    selectedChannelId: MutableState<Int>,
    CHANNEL_SELECTION_EXIT_DELAY: Long,
    exit: () -> Unit,
    setUnsaved: () -> Unit,
    onAudioChangeFinished: () -> Unit
) {
    // The menu position maps to a channel: 0 is ALL, 1 is LEFT, 2 is RIGHT, and any other index
    // falls back to ALL.
    onChannelSelected(
        when (loopIndex) {
            0 -> FilterChannel.ALL
            1 -> FilterChannel.LEFT
            2 -> FilterChannel.RIGHT
            else -> FilterChannel.ALL
        }
    )

    dpOffsetTemp.value = offset
    selectedChannelId.value = loopIndex
    // FilterCard passes 0L, so the menu closes right away.
    delay(CHANNEL_SELECTION_EXIT_DELAY)
    exit()

    // In the channel menu, setUnsaved is an empty lambda and onAudioChangeFinished is
    // onSliderReleased, which joins the debounced job before it saves and reports.
    setUnsaved()
    onAudioChangeFinished()
}

private suspend fun applyFilterType(
    dpOffsetTemp: MutableState<DpOffset>,
    offset: DpOffset,
    selectedFilterId: MutableState<Int>,
    loopIndex: Int,
    parametricHelper: DefaultMapperHolder,
    index: Int,
    filterType: MutableState<FilterType>,
    TYPE_SELECTION_EXIT_DELAY: Long,
    exit: () -> Unit,
    setUnsaved: () -> Unit,
    onAudioChangeFinished: () -> Unit,
    lastUpdateTime: MutableState<Long>,
    updateJob: MutableState<Job?>,
    scope: CoroutineScope
) {
    dpOffsetTemp.value = offset
    selectedFilterId.value = loopIndex
    // The new type reaches the helper immediately, before the debounced update below has run.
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
    // A position that is out of range when the delay ends leaves the list unchanged. The current
    // list is still reapplied and reported.
    delay(250)
    // Drop the filter at index, if it still exists
    val filters = parametricHelper.filters
    val list = filters.value.toMutableList()
    if (index >= 0 && index < list.size) {
        list.removeAt(index)
        filters.value = list
    }
    val value = filters.value
    // The helper's filters are reapplied to its own target with the list as it now stands.
    parametricHelper.applyFilters(parametricHelper.target, value)
    setUnsaved()
    onAudioChangeFinished()
}

private suspend fun debouncedUpdateFilter(
    debounceWindow: Long,
    lastUpdateTime: MutableState<Long>,
    newType: FilterType?,
    filterType: MutableState<FilterType>,
    parametricHelper: DefaultMapperHolder,
    index: Int,
    newFrequency: Float?,
    newQFactor: Float?,
    newGain: Float?,
    newChannel: FilterChannel?,
) {
    // Cancellation from a newer updateFilter call lands in this delay, so a superseded update
    // applies nothing.
    delay(debounceWindow)
    lastUpdateTime.value = System.currentTimeMillis()

    // Update filter type if provided
    if (newType != null && newType != filterType.value) {
        // A changed type takes precedence, and the other arguments are ignored in that call.
        // FilterCard's callers set only one of the new* values per call and leave the rest null.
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

/** The picker position of each filter type: the order of FilterType. */
fun filterTypeForIndex(index: Int): FilterType = FilterType.entries.getOrElse(index) { FilterType.PEAK }

/**
 * The wait, in milliseconds, before a queued filter update is applied.
 */
private const val UPDATE_DEBOUNCE_WINDOW = 50L

/** Starts a debounced update of the filter at index, replacing one still waiting. */
private fun updateFilter(
    lastUpdateTime: MutableState<Long>,
    filterType: MutableState<FilterType>,
    parametricHelper: DefaultMapperHolder,
    index: Int,
    updateJob: MutableState<Job?>,
    scope: CoroutineScope,
    newType: FilterType? = null,
    newFrequency: Float? = null,
    newQFactor: Float? = null,
    newGain: Float? = null,
    newChannel: FilterChannel? = null,
) {
    // For example, slider values sent at 0, 20 and 40 ms each cancel the previous job, so only the
    // 40 ms value is applied, at about 90 ms.
    updateJob.value?.cancel()
    updateJob.value = scope.launch {
        debouncedUpdateFilter(
            UPDATE_DEBOUNCE_WINDOW, lastUpdateTime, newType, filterType, parametricHelper, index,
            newFrequency, newQFactor, newGain, newChannel,
        )
    }
}

/**
 * One parametric filter: its type and channel pickers, a remove button, and sliders for the
 * centre frequency, Q and gain.
 */
@Composable
fun FilterCard(
    parametricHelper: DefaultMapperHolder,
    index: Int,
    filter: IIRFilter,
    setUnsaved: () -> Unit,
    onAudioChangeFinished: () -> Unit,
) {
    // These three values are shared by every updateFilter call from this card, so all of its
    // controls debounce through the same single job.
    val scope = rememberCoroutineScope()
    val lastUpdateTime = remember { mutableStateOf(0L) }
    val updateJob = remember { mutableStateOf<Job?>(null) }
    // A released slider saves once the pending delayed updateFilter has applied its value.
    val onSliderReleased: () -> Unit = { scope.launch { updateJob.value?.join(); setUnsaved(); onAudioChangeFinished() } }
    // These are keyed on the filter's uuid, so if another filter comes to sit at this index (for
    // example after a removal), the pickers reset to that filter's type and channel.
    val filterType = remember(filter.uuid) { mutableStateOf(filter.type) }
    val selectedFilterId = remember(filter.uuid) { mutableStateOf(filter.type.ordinal) }
    val selectedChannelId = remember(filter.uuid) { mutableStateOf(filter.channel.ordinal) }
    val dpOffsetTemp = remember { mutableStateOf(DpOffset.Zero) }
    val typeMenuExpanded = remember { mutableStateOf(false) }
    val channelMenuExpanded = remember { mutableStateOf(false) }
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box {
                    TextButton(onClick = { typeMenuExpanded.value = true }) { Text(filterType.value.name) }
                    DropdownMenu(expanded = typeMenuExpanded.value, onDismissRequest = { typeMenuExpanded.value = false }) {
                        FilterType.entries.forEachIndexed { loopIndex, type ->
                            DropdownMenuItem(text = { Text(type.name) }, onClick = {
                                scope.launch {
                                    // Menu items are built in FilterType order, so
                                    // filterTypeForIndex(loopIndex) returns the type that was
                                    // tapped.
                                    applyFilterType(
                                        dpOffsetTemp, DpOffset.Zero, selectedFilterId, loopIndex, parametricHelper, index,
                                        filterType, 0L, { typeMenuExpanded.value = false }, setUnsaved,
                                        onAudioChangeFinished, lastUpdateTime, updateJob, scope,
                                    )
                                }
                            })
                        }
                    }
                }
                Box {
                    TextButton(onClick = { channelMenuExpanded.value = true }) {
                        // The label is indexed by the selected channel's ordinal, which starts as
                        // the filter's own channel.
                        Text(FilterChannel.entries[selectedChannelId.value].name)
                    }
                    DropdownMenu(expanded = channelMenuExpanded.value, onDismissRequest = { channelMenuExpanded.value = false }) {
                        FilterChannel.entries.forEachIndexed { loopIndex, channel ->
                            DropdownMenuItem(text = { Text(channel.name) }, onClick = {
                                scope.launch {
                                    // A channel choice goes through the same debounce path as the
                                    // sliders.
                                    selectChannel(
                                        { updateFilter(lastUpdateTime, filterType, parametricHelper, index, updateJob, scope, newChannel = it) },
                                        loopIndex, dpOffsetTemp, DpOffset.Zero, selectedChannelId, 0L,
                                        { channelMenuExpanded.value = false }, {}, onSliderReleased,
                                    )
                                }
                            })
                        }
                    }
                }
                // Removal is addressed by index, not uuid, so it drops whatever filter sits at
                // this index when the delay ends.
                IconButton(onClick = {
                    scope.launch { removeFilterAfterDelay(parametricHelper, index, setUnsaved, onAudioChangeFinished) }
                }) {
                    Icon(Icons.Filled.Delete, contentDescription = stringResource(R.string.action_remove_band))
                }
            }
            // The label rounds the frequency to whole hertz, so 1000.6 is shown as 1001Hz.
            HorizontalSlider(
                { updateFilter(lastUpdateTime, filterType, parametricHelper, index, updateJob, scope, newFrequency = it) },
                20, 20000, filter.frequency.toFloat(), stringResource(R.string.eq_center_frequency),
                "${Math.round(filter.frequency)}Hz", onSliderReleased,
            )
            // Q is held at no less than 0.1. The label keeps one decimal, so 1.234 becomes
            // round(12.34) = 12, divided by 10f, giving 1.2.
            HorizontalSlider(
                { updateFilter(lastUpdateTime, filterType, parametricHelper, index, updateJob, scope, newQFactor = it.coerceAtLeast(0.1f)) },
                0, 10, filter.qFactor.toFloat(), stringResource(R.string.eq_q_factor),
                "${Math.round(filter.qFactor * 10) / 10f}", onSliderReleased,
            )
            // The label keeps one decimal, so -3.26 rounds to -33 tenths and is shown as -3.3dB.
            HorizontalSlider(
                { updateFilter(lastUpdateTime, filterType, parametricHelper, index, updateJob, scope, newGain = it) },
                -15, 15, filter.gain.toFloat(), stringResource(R.string.eq_gain),
                "${Math.round(filter.gain * 10) / 10f}dB", onSliderReleased,
            )
        }
    }
}
