/*
 * Re-runs LoudnessGainLabel with the composer it is given, passing the captured flags with bit 1
 * forced on.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.ChangedFlags
import androidx.compose.runtime.Composer

// Re-invokes LoudnessGainLabel on recomposition.
internal class LoudnessGainLabelLambda1(
    private val changed: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // With changed 6, the flags passed are 7.
        LoudnessGainLabel(
            p1 as Composer,
            ChangedFlags.update(changed or 1)
        )
        return Unit
    }
}
