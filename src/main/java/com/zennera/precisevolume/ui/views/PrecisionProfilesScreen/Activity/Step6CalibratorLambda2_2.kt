package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.runtime.Composer
import unnamed.ComposableLambdas
import unnamed.ComposeTracing

/**
 * Navigation icon slot that pairs the empty Step6CalibratorLambda2_2_1 with the back arrow.
 */
internal class Step6CalibratorLambda2_2(private val resources: Resources) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
            return
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator.<anonymous>.<anonymous> (Step6_Calibrator.kt:134)")
        }

        // The first argument is the empty Step6CalibratorLambda2_2_1, so pressing here runs no
        // action.
        androidx.compose.material3.d.m(
            Step6CalibratorLambda2_2_1,
            null,
            false,
            null,
            null,
            ComposableLambdas.create(composer, 1141040719, Step6CalibratorLambda2_2_2(resources)),
            composer,
            196614,
            30
        )

        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
}
