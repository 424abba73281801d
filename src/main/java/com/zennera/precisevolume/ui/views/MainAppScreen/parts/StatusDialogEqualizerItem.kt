/*
 * Shows the live equalizer status as a single lazy-list item. It passes the view model's shared
 * functionality plus eight enabled flags.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zennera.precisevolume.ui.general.status.EqualizerLiveStatus
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class StatusDialogEqualizerItem(
    val mainViewModel: MainViewModel,
    val equalizerEnabled: State<Boolean>,
    val graphicEqEnabled: State<Boolean>,
    val autoEqEnabled: State<Boolean>,
    val compressorEnabled: State<Boolean>,
    val reverbEnabled: State<Boolean>,
    val virtualizerEnabled: State<Boolean>,
    val channelBalanceEnabled: State<Boolean>,
    val limiterEnabled: State<Boolean>,
) {
    /**
     * Each State is read here, inside the composable, so the item recomposes when any of the eight
     * flags changes. The arguments are positional, so their order must match EqualizerLiveStatus's
     * parameter order.
     */
    @Composable
    operator fun invoke(item: LazyItemScope): Unit = EqualizerLiveStatus(
        mainViewModel.sharedFunctionality, equalizerEnabled.value, graphicEqEnabled.value, autoEqEnabled.value, compressorEnabled.value, reverbEnabled.value,
        virtualizerEnabled.value, channelBalanceEnabled.value, limiterEnabled.value)

}
