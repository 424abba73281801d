/*
 * A zero-argument action that hides the edit layer by passing its four captured values, the
 * enlarged, border and visible flags plus normalDuration, to hideEditMenu.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import kotlin.jvm.internal.Lambda
import unnamed.MutableBooleanState

internal class HideEditLayerAction(
    private val normalDuration: Int,
    private val editLayerEnlarged: MutableBooleanState,
    private val borderVisible: MutableBooleanState,
    private val editLayerVisible: MutableBooleanState,
) : Lambda<Any>(0), Function0<Any?> {
    override fun invoke(): Any {
        hideEditMenu(editLayerEnlarged = editLayerEnlarged, borderVisible = borderVisible, normalDuration = normalDuration, editLayerVisible = editLayerVisible)
        return Unit
    }
}
