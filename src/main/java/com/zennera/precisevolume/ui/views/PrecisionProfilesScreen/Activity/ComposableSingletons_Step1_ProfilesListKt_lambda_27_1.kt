package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.g1
import androidx.compose.runtime.c
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import androidx.compose.runtime.Composer
import unnamed.CompositionTrace
import unnamed.StringResourceLoader

/** Body text for the internal speaker added message. */
internal object ComposableSingletons_Step1_ProfilesListKt_lambda_27_1 : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The first argument is never read. Flags 16 pass the 0x51 test and may skip; flags 17 run the
     * body.
     */
    override fun invoke(callbackArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Inputs unchanged and skipping allowed: jump to the end of the group.
        if ((changed and 0x51) == 16 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step1_ProfilesListKt.lambda-27.<anonymous> (Step1_ProfilesList.kt:629)")
            }
            // Pairs with the title in lambda_26_1; it differs from it only in the string and
            // AppFonts.BODY.
            g1.b(StringResourceLoader.load(R.string.pp_internal_speaker_added_content, composer), null, 0L, 0L, null, null, AppFonts.BODY, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006)
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end()
            }
        }
        return Unit
    }
}
