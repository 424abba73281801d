/*
 * Restores the multiplier to a stored default and rewrites the editor text on a 0–10 scale. This
 * undoes the ×20 scaling used when a profile is applied.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import kotlin.jvm.internal.Ref
import unnamed.MutableBooleanState

class ResetMultiplierAndText(private val multiplier: androidx.compose.runtime.MutableState<Float>, private val defaultMultiplierLevel: Ref.FloatRef, private val text: androidx.compose.runtime.MutableState<String>, private val modeIsPositive: Boolean) : () -> Unit {
    override operator fun invoke() {
        multiplier.value = defaultMultiplierLevel.element
        // For a default of 60 the text becomes "3.0" in a positive mode and "7.0" in a negative
        // one.
        text.value = "${if(modeIsPositive) (multiplier.value/20) else 10 - (multiplier.value/20)}"

    }
}
