package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState
import unnamed.OneArgFunction
import unnamed.ZeroArgFunction

internal class EditCreatePresetToggleOnClick(
    private val onClick: OneArgFunction,
    private val checked: Ref.ObjectRef<MutableBooleanState>
) : Lambda<Any?>(0), ZeroArgFunction {
    /**
     * Flips the shared state before calling onClick, so the callback gets the new value: false
     * becomes true and onClick receives true.
     */
    override fun invoke(): Any? {
        checked.element.value = !(checked.element.value as Boolean)
        onClick.invoke(checked.element.value)
        return Unit
    }
}
