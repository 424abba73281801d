package com.zennera.precisevolume.activities.kotlin

import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import unnamed.CompositionTracing
import unnamed.FontWeights
import unnamed.ThreeArgFunction
import unnamed.UiComposer

/**
 * Label of the dialog's apply button, using the action_apply string and the button font weight.
 */
internal class ApplyButtonContent(
    private val activity: EditCreatePresetActivityKotlin,
) : Lambda<Unit>(3), ThreeArgFunction {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val uiComposer = obj2 as UiComposer
        val flags = (obj3 as Number).toInt()
        // Skip when nothing changed since the last composition
        if ((flags and 0x51) == 16 && (uiComposer as androidx.compose.runtime.c).G()) {
            (uiComposer as androidx.compose.runtime.c).U()
        } else {
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1940)")
            }
            // The string is read from the activity's resources on every pass that is not skipped.
            androidx.compose.material3.g1.b(
                activity.getString(R.string.action_apply), null, 0L, 0L, null, null, FontWeights.BUTTON, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, uiComposer, 1572864, 0, 131006
            )
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd()
            }
        }
        return Unit
    }
}
