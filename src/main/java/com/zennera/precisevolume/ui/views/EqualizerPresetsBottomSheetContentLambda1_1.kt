package com.zennera.precisevolume.ui.views

import unnamed.MutableValueState
import unnamed.ZeroArgFunction

internal class EqualizerPresetsBottomSheetContentLambda1_1(
    val showProErrorDialogTooManyPresets: MutableValueState
) : ZeroArgFunction {

    /**
     * This only clears the dialog flag and never sets it back to true.
     */
    override fun invoke(): Any {
        showProErrorDialogTooManyPresets.value = false
        return Unit
    }
}
