/*
 * Handles a tap on a preset by launching two separate coroutines in the given scope:
 * partiallyExpand runs at once, and the click callback runs later.
 */
package com.zennera.precisevolume.ui.views

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.EqualizerPresetData

internal class EqPresetClickAction(
    private val scope: CoroutineScope,
    private val partiallyExpand: () -> Unit,
    private val onPresetClicked: (EqualizerPresetData) -> Unit,
    private val item: EqualizerPresetData
) : () -> Unit {

    override fun invoke() {
        scope.launch { EqPresetClickPartialExpandAction(partiallyExpand).run() }
        // This is a separate launch, so the 100 ms wait in this coroutine does not hold back
        // partiallyExpand.
        scope.launch { EqPresetClickDelayedAction(onPresetClicked, item).run() }
    }

}
