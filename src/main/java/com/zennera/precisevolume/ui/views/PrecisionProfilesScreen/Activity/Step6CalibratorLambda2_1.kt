/*
 * Title content for the calibrator top bar. On each run it resolves R.string.calibrator_name
 * through resources and passes that text with AppFonts.titleFont to g1.b; every other argument is
 * zero, null or false.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.material3.g1
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.ComposeTracing

internal class Step6CalibratorLambda2_1(private val resources: Resources) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When (changed and 11) == 2 and G() returns true, U() runs and nothing below is traced or
        // emitted on this pass.
        if ((changed and 11) == 2 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
            return
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator.<anonymous>.<anonymous> (Step6_Calibrator.kt:128)")
        }

        g1.b(
            resources.getString(R.string.calibrator_name),
            null,
            0L,
            0L,
            null,
            null,
            AppFonts.titleFont,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            1572864,
            0,
            131006
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
}
