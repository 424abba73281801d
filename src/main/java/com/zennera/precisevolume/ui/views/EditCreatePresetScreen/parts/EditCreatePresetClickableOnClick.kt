package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.ZeroArgFunction

internal class EditCreatePresetClickableOnClick(
    private val onClick: ZeroArgFunction
) : Lambda<Any?>(0), ZeroArgFunction {
    /**
     * Forwards the click with no arguments and always yields Unit, whatever onClick returns.
     */
    override fun invoke(): Any? {
        onClick.invoke()
        return Unit
    }
}
