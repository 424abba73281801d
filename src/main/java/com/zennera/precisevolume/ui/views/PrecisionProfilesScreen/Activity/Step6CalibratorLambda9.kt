package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.g1
import com.zennera.precisevolume.R
import unnamed.gv3
import unnamed.kk0
import androidx.compose.runtime.Composer
import unnamed.AppFonts
import kotlin.jvm.internal.Lambda
import unnamed.gr0

/**
 * Arity two: composer and changed mask only, with no scope argument as the three-argument lambdas
 * have.
 */
internal class Step6CalibratorLambda9 : Lambda<Any?>(2), kk0 {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        // Mask 0xb keeps bits 0, 1 and 3; skipping needs exactly bit 1 of those, so 2 or 6 skips
        // and 3 or 10 does not.
        val composer = composerArg as Composer
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as androidx.compose.runtime.c).G()) {
            (composer as androidx.compose.runtime.c).U();
        } else {
            if (gv3.x()) gv3.I(
                "com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step6_CalibratorKt.lambda-9.<anonymous> (Step6_Calibrator.kt:411)"
            );
            // The text from the string resource and AppFonts.i are the only values set; the trailing
            // integers go with composer.
            g1.b(
                gr0.I(R.string.precision_profiles_calibration_complete, composer), null,
                0L, 0L, null, null, AppFonts.i, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006
            );
            if (gv3.x()) gv3.H();
        }
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE: Step6CalibratorLambda9 = Step6CalibratorLambda9();
    }
}
