/*
 * One-argument callback for the virtualizer strength. Each call sets the new value in the settings
 * and saves the virtualizer, with no rounding check.
 */
package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.precision.EqualizerSystemSettings
import kotlin.jvm.internal.Ref
import unnamed.ObservableState

internal class VirtualizerStrengthAction(
    private val virtualizerStrength: Ref.ObjectRef<ObservableState<Any?>>,
    private val equalizerSystemSettings: EqualizerSystemSettings,
) : Function1<Any?, Any?> {
    override fun invoke(newStrength: Any?): Any {
        // A null or non-numeric argument makes this cast throw.
        val strengthValue = (newStrength as Number).toFloat()
        @Suppress("UNUSED_VARIABLE")
        val oldShownStrength = (virtualizerStrength.element.value as Number).toFloat()
        equalizerSystemSettings.setVirtualizerStrength(strengthValue)
        // Saving is called directly on every change, unlike the limiter callbacks, which call
        // launchApply only when the rounded value changes.
        equalizerSystemSettings.saveVirtualizer()
        return Unit
    }
}
