/*
 * Icon content for the back button. It hands AppIcons.backArrow() and the localized action_back
 * string to f0.a, with the remaining arguments zero or null.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.material3.f0
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.R
import unnamed.AppIcons
import unnamed.ComposeTracing

internal class Step6CalibratorLambda2_2_2(private val resources: Resources) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Returns early, before tracing starts, when (changed and 11) == 2 and the composer's G()
        // is true.
        if ((changed and 11) == 2 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
            return
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator.<anonymous>.<anonymous>.<anonymous> (Step6_Calibrator.kt:135)")
        }

        // getString is called on every run; the string is not cached here.
        f0.a(
            AppIcons.backArrow(),
            resources.getString(R.string.action_back),
            null,
            0L,
            composer,
            0,
            12
        )

        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
}
