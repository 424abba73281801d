/*
 * Draws a back-navigation icon as a two-argument lambda taking a Composer and a change mask.
 * Unless the skip path is taken, it passes NavigationIcons.back() and the string "Back" to f0.a.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.f0
import androidx.compose.runtime.c
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import unnamed.CompositionTrace
import unnamed.NavigationIcons

/** Back navigation icon. */
internal object ComposableSingletons_Step1_ProfilesListKt_lambda_2_1 : Lambda<Any>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // Masking with 0xb keeps bits 0, 1 and 3: changed 2 stays 2 and may skip if G() is true,
        // while changed 0 or 3 always draws the icon.
        val composer = composerArg as Composer
        // Inputs unchanged and skipping allowed: jump to the end of the group.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step1_ProfilesListKt.lambda-2.<anonymous> (Step1_ProfilesList.kt:165)")
            }
            f0.a(NavigationIcons.back(), "Back", null, 0L, composer, 48, 12)
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end()
            }
        }
        return Unit
    }
}
