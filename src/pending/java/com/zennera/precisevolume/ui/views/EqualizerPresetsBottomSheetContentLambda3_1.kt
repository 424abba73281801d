/*
 * Launches a coroutine in scope that runs expandOrCollapseBottomSheet on bottomSheetState, so
 * invoke, which cannot suspend, returns after starting it.
 */
package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState
import unnamed.CoroutineBuilders
import unnamed.TaskScope

internal class EqualizerPresetsBottomSheetContentLambda3_1(
    val scope: TaskScope,
    val bottomSheetState: SheetState
) : Function0<Any?> {

    override fun invoke(): Any {
        CoroutineBuilders.launch(scope, null, null, { expandOrCollapseBottomSheet(bottomSheetState) }, 3)
        return Unit
    }
}
