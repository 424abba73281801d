/*
 * Composes the help entry's text: the R.string.action_help string, drawn by
 * androidx.compose.material3.g1.b with AppFonts.secondaryFontFamily and the textColor of the
 * current CustomColors. The modifier comes from androidx.compose.foundation.layout.b.u with gap as
 * its only non-zero value. Step2ProfileEditorLambda2_3_3_1_2_1_3 repeats this call for the
 * force-activate string, so a style change made here needs the same change there.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CustomColorsPalette
import kotlin.jvm.internal.Lambda
import unnamed.AppFonts
import unnamed.CompositionTracer
import unnamed.CustomColors
import unnamed.ModifierCompanion
import unnamed.ResourceStrings

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda2_3_3_1_2_1_1(private val gap: Float) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val composerImpl = composer as androidx.compose.runtime.c
        // changed = 2 under mask 0xb bypasses when G() is true; changed = 0 always draws.
        if (((changed as Number).toInt() and 0xb) == 2 && composerImpl.G()) {
            composerImpl.U()
        } else {
            if (CompositionTracer.isTracing()) {
                CompositionTracer.traceStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step2_ProfileEditor.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Step2_ProfileEditor.kt:237)")
            }
            // Of the four floats, only the first takes gap; the trailing 14 goes with them
            // unchanged. With gap = 8.0f the call receives 8.0f, 0.0f, 0.0f, 0.0f.
            val padding = androidx.compose.foundation.layout.b.u(ModifierCompanion.instance, gap, 0.0f, 0.0f, 0.0f, 14)
            val text = ResourceStrings.stringResource(R.string.action_help, composerImpl)
            val fontFamily = AppFonts.secondaryFontFamily
            // The value that composerImpl.m returns for this key is cast to CustomColors; a value
            // of any other type throws ClassCastException, and only textColor is used.
            val colorsLocal = CustomColorsPalette.localCustomColorsPalette
            androidx.compose.material3.g1.b(
                text,
                padding,
                (composerImpl.m(colorsLocal) as CustomColors).textColor,
                0L,
                null,
                null,
                fontFamily,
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
                composerImpl,
                1572864,
                0,
                131000
            )
            if (CompositionTracer.isTracing()) {
                CompositionTracer.traceEnd()
            }
        }
        return Unit
    }
}
