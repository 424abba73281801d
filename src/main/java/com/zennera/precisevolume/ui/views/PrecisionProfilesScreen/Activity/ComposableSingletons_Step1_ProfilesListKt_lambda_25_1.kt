/*
 * Supplies an empty content slot as a three-argument lambda; apart from the skip test, it only
 * makes the guarded CompositionTrace begin and end calls.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.runtime.c
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import unnamed.CompositionTrace

/** Empty content slot. */
internal object ComposableSingletons_Step1_ProfilesListKt_lambda_25_1 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(callbackArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Inputs unchanged and skipping allowed: jump to the end of the group.
        if ((changed and 0x51) == 16 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step1_ProfilesListKt.lambda-25.<anonymous> (Step1_ProfilesList.kt:615)")
            }
            // No content call sits between begin and end, so the body produces no UI of its own.
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end()
            }
        }
        // Unit is returned on both paths.
        return Unit
    }
}
