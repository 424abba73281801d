/*
 * Supplies one reusable three-argument lambda with the same argument casts and skip check as its
 * siblings. On the non-skip path it emits nothing, so the gv3 calls gated on x() are its only
 * work.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import unnamed.gv3
import unnamed.lk0
import unnamed.lr
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class Step6CalibratorLambda8 : Lambda<Any?>(3), lk0 {
    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = arg as Function1<Any?, Any?>
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        lr.q(scope, "it");
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U();
        } else {
            if (gv3.x()) gv3.I(
                "com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step6_CalibratorKt.lambda-8.<anonymous> (Step6_Calibrator.kt:415)"
            );
            if (gv3.x()) gv3.H();
        }
        return Unit
    }

    /**
     * INSTANCE is created once when the class initializes and shared by every caller.
     */
    companion object {
        @JvmField
        val INSTANCE: Step6CalibratorLambda8 = Step6CalibratorLambda8();
    }
}
