/*
 * No-argument callback that sets showProErrorDialogTooManyPresets to false and returns Unit as its
 * Function0 result.
 */
package com.zennera.precisevolume.ui.views

import unnamed.MutableValueState

internal class EqualizerPresetsBottomSheetContentLambda1_1(
    val showProErrorDialogTooManyPresets: MutableValueState
) : Function0<Any?> {

    override fun invoke(): Any {
        showProErrorDialogTooManyPresets.value = false
        return Unit
    }
}
