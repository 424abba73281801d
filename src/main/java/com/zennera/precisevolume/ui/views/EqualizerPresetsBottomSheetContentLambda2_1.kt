package com.zennera.precisevolume.ui.views

import unnamed.ZeroArgFunction

internal class EqualizerPresetsBottomSheetContentLambda2_1(
    val onHide: ZeroArgFunction
) : ZeroArgFunction {

    /**
     * This forwards to the captured onHide and discards its return value.
     */
    override fun invoke(): Any {
        onHide.invoke()
        return Unit
    }
}
