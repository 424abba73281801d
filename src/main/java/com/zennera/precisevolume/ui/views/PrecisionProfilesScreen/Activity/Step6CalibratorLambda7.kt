/*
 * Supplies one reusable three-argument lambda. It casts its untyped arguments to a function, a
 * Composer and an Int flag. It then either calls U() on the composer or makes a single m0.b call,
 * and it keeps no state between calls.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.q
import androidx.compose.material3.m0
import unnamed.gv3
import unnamed.lk0
import unnamed.lr
import unnamed.o71
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class Step6CalibratorLambda7 : Lambda<Any?>(3), lk0 {
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = arg as Function1<Any?, Any?>
        val composer = composerArg as Composer
        // For example, a flag of 0x12 masked with 0x51 gives 16 and may skip, while 0x11 gives 17
        // and always runs the body.
        val changed = (changedArg as Number).toInt()
        lr.q(scope, "it");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U();
        } else {
            if (gv3.x()) gv3.I(
                "com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step6_CalibratorKt.lambda-7.<anonymous> (Step6_Calibrator.kt:390)"
            );
            // The modifier chain starts from o71.b with 1.0f and 24f, and the composer is passed
            // with the integers 6 and 14.
            m0.b(androidx.compose.foundation.layout.b.q(q.e(o71.b, 1.0f), 24f), 0L, 0L, 0, composer, 6, 14);
            if (gv3.x()) gv3.H();
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE: Step6CalibratorLambda7 = Step6CalibratorLambda7();
    }
}
