package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.material3.g1
import androidx.compose.runtime.c
import com.zennera.precisevolume.R
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import androidx.compose.runtime.Composer
import unnamed.CompositionTrace
import unnamed.StringResourceLoader

/** Title text for the USB DAC detected message. */
internal object ComposableSingletons_Step1_ProfilesListKt_lambda_20_1 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Flags 2 pass the 0xb mask test, so recomposition may skip; flags 3 fail it and the title is
     * drawn.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        // Inputs unchanged and skipping allowed: jump to the end of the group.
        if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as c).G()) {
            (composer as c).U()
        } else {
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.begin("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step1_ProfilesListKt.lambda-20.<anonymous> (Step1_ProfilesList.kt:534)")
            }
            // Only the string and AppFonts.TITLE set this apart from the other title slots;
            // every other argument matches them.
            g1.b(StringResourceLoader.load(R.string.pp_usb_dac_detected_title, composer), null, 0L, 0L, null, null, AppFonts.TITLE, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 131006)
            if (CompositionTrace.isEnabled()) {
                CompositionTrace.end()
            }
        }
        return Unit
    }
}
