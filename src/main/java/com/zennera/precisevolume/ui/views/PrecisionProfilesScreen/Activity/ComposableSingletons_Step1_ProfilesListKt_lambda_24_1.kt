/*
 * Provides a Continue label as a three-argument lambda that never reads its first argument. The
 * change mask alone picks either the skip path or one g1.b call with the action_continue string.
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

/** "Continue" button label. */
internal object ComposableSingletons_Step1_ProfilesListKt_lambda_24_1 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // With 0x51 as the mask, only bits 0, 4 and 6 matter: changed 80 masks to 80 and runs the
        // body, while changed 16 masks to 16 and skips if G() is true.
        val changed = (changedArg as Number).toInt()
        // Inputs unchanged and skipping allowed: jump to the end of the group.
        if ((changed and 0x51) == 16 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step1_ProfilesListKt.lambda-24.<anonymous> (Step1_ProfilesList.kt:611)")
            }
            // Same string and AppFonts.BUTTON_LABEL as lambda_21_1, so both messages show an
            // identical Continue label.
            g1.b(StringResourceLoader.load(R.string.action_continue, composer), null, 0L, 0L, null, null, AppFonts.BUTTON_LABEL, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006)
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end()
            }
        }
        // Both branches end here and return Unit, which satisfies the Any result that Function3
        // requires.
        return Unit
    }
}
