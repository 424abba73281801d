package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState
import unnamed.OneArgFunction

internal class EditCreatePresetToggleOnCheckedChange(
    private val onClick: OneArgFunction,
    private val checked: Ref.ObjectRef<MutableBooleanState>
) : Lambda<Any?>(1), OneArgFunction {
    /**
     * Stores the value from the switch before reporting it; setting rather than flipping means a
     * repeated value leaves the state unchanged.
     */
    override fun invoke(o: Any?): Any? {
        val it = o as Boolean
        checked.element.value = it
        onClick.invoke(it)
        return Unit
    }
}
