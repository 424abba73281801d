/*
 * Label content for the OK button. On each run it resolves R.string.action_ok through resources
 * and passes it with AppFonts.buttonFont to g1.b; all other arguments are zero, null or false.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.material3.g1
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.ComposeTracing
import unnamed.RowReceiver

internal class Step6CalibratorLambda6_2(private val resources: Resources) : Function3<RowReceiver, Composer, Int, Unit> {
    override fun invoke(textButton: RowReceiver, composer: Composer, changed: Int) {
        // The RowReceiver argument is not read. With (changed and 81) == 16 and G() true, the
        // method returns before tracing and emits no label.
        if ((changed and 81) == 16 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
            return
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator.<anonymous>.<anonymous> (Step6_Calibrator.kt:422)")
        }

        g1.b(
            resources.getString(R.string.action_ok),
            null,
            0L,
            0L,
            null,
            null,
            AppFonts.buttonFont,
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
