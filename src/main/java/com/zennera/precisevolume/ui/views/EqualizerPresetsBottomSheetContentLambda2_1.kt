/*
 * Forwards each call to onHide, discards its result and returns Unit.
 */
package com.zennera.precisevolume.ui.views


internal class EqualizerPresetsBottomSheetContentLambda2_1(
    val onHide: Function0<Any?>
) : Function0<Any?> {

    override fun invoke(): Any {
        onHide.invoke()
        return Unit
    }
}
