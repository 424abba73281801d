/*
 * Each time it is invoked, passes a DismissEqualizerSettingsDialog for the same flag to the held
 * callback and leaves presetData untouched.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit
import unnamed.MutableBooleanState

internal class ConfirmEqualizerToggle(private val it: Function1<Function0<Any>, Any>, private val showEqualizerSettingsToggleDialog: MutableBooleanState) : Function0<Any> {
    public override operator fun invoke(): Any {
        it.invoke(DismissEqualizerSettingsDialog(showEqualizerSettingsToggleDialog))
        return Unit
    }
}
