/*
 * Supplies a Reset button label as a three-argument lambda that ignores its first argument. It
 * tests only the change mask for the skip path; otherwise it loads action_reset through
 * StringResourceLoader and draws it with g1.b.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.g1
import androidx.compose.runtime.c
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import androidx.compose.runtime.Composer
import unnamed.CompositionTrace
import unnamed.StringResourceLoader

/** "Reset" button label. */
internal object ComposableSingletons_Step1_ProfilesListKt_lambda_28_1 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Inputs unchanged and skipping allowed: jump to the end of the group.
        if ((changed and 0x51) == 16 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step1_ProfilesListKt.lambda-28.<anonymous> (Step1_ProfilesList.kt:686)")
            }
            // Apart from the string, this call matches the Continue and Cancel labels, including
            // AppFonts.BUTTON_LABEL and the trailing integers, so changing one label's style needs
            // the same edit in the others to keep them alike.
            g1.b(StringResourceLoader.load(R.string.action_reset, composer), null, 0L, 0L, null, null, AppFonts.BUTTON_LABEL, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006)
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end()
            }
        }
        return Unit
    }
}
