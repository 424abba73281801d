package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.g1
import androidx.compose.runtime.c
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import androidx.compose.runtime.Composer
import unnamed.CompositionTrace
import unnamed.StringResourceLoader

/** Title text for the internal speaker added message. */
internal object ComposableSingletons_Step1_ProfilesListKt_lambda_26_1 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Flags 2 pass the 0xb mask test and may skip; flags 3 fail it, and the title is drawn again.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // Inputs unchanged and skipping allowed: jump to the end of the group.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step1_ProfilesListKt.lambda-26.<anonymous> (Step1_ProfilesList.kt:626)")
            }
            // Uses AppFonts.TITLE, while the matching body text in lambda_27_1 uses
            // AppFonts.BODY.
            g1.b(StringResourceLoader.load(R.string.pp_internal_speaker_added_title, composer), null, 0L, 0L, null, null, AppFonts.TITLE, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006)
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end()
            }
        }
        return Unit
    }
}
