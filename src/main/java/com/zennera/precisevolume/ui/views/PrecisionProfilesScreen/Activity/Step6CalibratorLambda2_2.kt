/*
 * Navigation slot content for the calibrator top bar, built by Step6CalibratorTopBar with the
 * onBack it receives. It forwards onBack unchanged as the first argument of material3.d.m. It
 * supplies the icon as a composable lambda keyed 1141040719 around Step6CalibratorLambda2_2_2.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.runtime.Composer
import unnamed.ComposableLambdas
import unnamed.ComposeTracing

/**
 * Navigation icon slot that pairs onBack, the calibrator's back action, with the back arrow.
 */
internal class Step6CalibratorLambda2_2(private val resources: Resources, private val onBack: Function0<Unit>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip check as the title slot: on (changed and 11) == 2 with G() true, it returns
        // before tracing and creates no icon lambda.
        if ((changed and 11) == 2 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
            return
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator.<anonymous>.<anonymous> (Step6_Calibrator.kt:134)")
        }

        // Pressing here runs the same back action as the system back.
        androidx.compose.material3.d.m(
            onBack,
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
