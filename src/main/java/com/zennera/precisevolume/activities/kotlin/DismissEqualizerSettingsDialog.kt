/*
 * Sets the shared showEqualizerSettingsToggleDialog flag to false each time it is invoked and
 * changes no other state.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit
import kotlin.Function0 as ZeroArgFunction
import unnamed.MutableBooleanState

internal class DismissEqualizerSettingsDialog(private val showEqualizerSettingsToggleDialog: MutableBooleanState) : ZeroArgFunction<Any> {
    public override operator fun invoke(): Any {
        showEqualizerSettingsToggleDialog.value = false
        return Unit
    }
}
