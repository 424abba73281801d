/*
 * Builds the OK button slot. The host passes in a function that accepts an action, and this class
 * wraps it with the route and navigation inputs into Step6CalibratorLambda6_1. That wrapper goes
 * to material3.d.u as its first argument, and the label is supplied as a composable lambda keyed
 * 1419044096.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.CoroutineScope
import unnamed.ComposableLambdas
import unnamed.ComposeTracing

internal class `Step6_CalibratorKt$Step6_Calibrator$6`(
    private val sharedFunctionality: SharedFunctionality,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val resources: Resources
) : Function3<Function1<Function0<Unit>, Unit>, Composer, Int, Unit> {
    override fun invoke(it: Function1<Function0<Unit>, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // Only when changed carries none of the bits in 14 does dirty take 4 or 2 from composer
        // i(it). After that, (dirty and 91) == 18 with G() true returns early.
        if ((changed and 14) == 0) {
            dirty = changed or (if ((composer as androidx.compose.runtime.c).i(it)) 4 else 2)
        }
        if ((dirty and 91) == 18 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
            return
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator.<anonymous> (Step6_Calibrator.kt:417)")
        }

        // A new Lambda6_1 is built on every run, carrying the current it.
        androidx.compose.material3.d.u(
            Step6CalibratorLambda6_1(
                it,
                sharedFunctionality,
                scope,
                navController
            ),
            null,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            ComposableLambdas.create(
                composer,
                1419044096,
                Step6CalibratorLambda6_2(resources)
            ),
            composer,
            805306368,
            510
        )
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd()
        }
    }
}
