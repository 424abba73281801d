/*
 * Fills the status dialog's lazy list with two items, in order: the equalizer status first, then
 * StatusDialogLambda1.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.zennera.precisevolume.viewmodels.MainViewModel

internal class StatusDialogLazyContent(
    val mainViewModel: MainViewModel,
    val equalizerEnabled: State<Boolean>,
    val graphicEqEnabled: State<Boolean>,
    val autoEqEnabled: State<Boolean>,
    val compressorEnabled: State<Boolean>,
    val reverbEnabled: State<Boolean>,
    val virtualizerEnabled: State<Boolean>,
    val channelBalanceEnabled: State<Boolean>,
    val limiterEnabled: State<Boolean>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        lazyListScope: LazyListScope,
    ): Unit = lazyListScope.run {
        // The State holders, not their values, are handed on. The flags are then read inside the
        // item, so changing one recomposes that item rather than this list builder.
        item { StatusDialogEqualizerItem(mainViewModel, equalizerEnabled, graphicEqEnabled,
            autoEqEnabled, compressorEnabled, reverbEnabled, virtualizerEnabled, channelBalanceEnabled, limiterEnabled)(this) }
        item { StatusDialogLambda1(this) }
    }

}
