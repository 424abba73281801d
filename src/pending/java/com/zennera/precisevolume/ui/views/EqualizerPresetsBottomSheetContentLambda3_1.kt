package com.zennera.precisevolume.ui.views

import androidx.compose.material3.SheetState
import unnamed.CoroutineBuilders
import unnamed.TaskScope
import unnamed.ZeroArgFunction

internal class EqualizerPresetsBottomSheetContentLambda3_1(
    val scope: TaskScope,
    val bottomSheetState: SheetState
) : ZeroArgFunction {

    override fun invoke(): Any {
        // invoke returns Unit without waiting for the launched toggle to finish.
        CoroutineBuilders.launch(scope, null, null, { expandOrCollapseBottomSheet(bottomSheetState) }, 3)
        return Unit
    }
}
