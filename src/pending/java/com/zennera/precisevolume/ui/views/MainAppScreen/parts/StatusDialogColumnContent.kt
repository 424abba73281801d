/*
 * Builds the status dialog's scrollable body: a LazyColumn whose items come from
 * StatusDialogLazyContent, fed with the view model and the eight enabled-flag States.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.viewmodels.MainViewModel

private class StatusDialogColumnContent(
    val scrollState: LazyListState,
    val mainViewModel: MainViewModel,
    val equalizerEnabled: State<Boolean>,
    val graphicEqEnabled: State<Boolean>,
    val autoEqEnabled: State<Boolean>,
    val compressorEnabled: State<Boolean>,
    val reverbEnabled: State<Boolean>,
    val virtualizerEnabled: State<Boolean>,
    val channelBalanceEnabled: State<Boolean>,
    val limiterEnabled: State<Boolean>,
) : Function0<Unit> {
    @Composable
    override fun invoke(): Unit = run {
        // The caller owns scrollState, so the scroll position lives outside this wrapper and
        // survives when the wrapper is built again. The start padding is explicitly zero.
        LazyColumn(
            modifier = q.c.padding(start = 0.dp),
            state = scrollState,
            content = StatusDialogLazyContent(mainViewModel, equalizerEnabled, graphicEqEnabled,
              autoEqEnabled, compressorEnabled, reverbEnabled, virtualizerEnabled, channelBalanceEnabled, limiterEnabled),
        )
        Unit
    }

}
