package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.OneArgFunction
import unnamed.ZeroArgFunction

internal class EditCreatePresetThisAppSettingsSelectIndex0(
    private val onSelectedIndicesChanged: OneArgFunction
) : Lambda<Any?>(0), ZeroArgFunction {
    /**
     * Reports a fixed index of 0, so this option needs no argument where it is called.
     */
    override fun invoke(): Any? {
        onSelectedIndicesChanged.invoke(0)
        return Unit
    }
}
