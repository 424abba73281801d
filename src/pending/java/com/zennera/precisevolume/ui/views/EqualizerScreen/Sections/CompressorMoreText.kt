/*
 * Implements m as a composable body that is shared through the single instance: it passes Yy.t(),
 * the label "More" and colorScheme.o to rw.a, and calls If.k and If.j only when If.g() is true.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import unnamed.If
import unnamed.Yy
import unnamed.du
import unnamed.oe
import unnamed.pe
import unnamed.rw

internal class CompressorMoreText private constructor() : du {
    override fun m(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.c
        // With changed equal to 6, 6 and 0xB gives 2, so if composer.B() is also true, only
        // composer.R() runs and nothing is passed to rw.a.
        if (((changed as Number).toInt() and 0xB) == 2 && composer.B()) {
            composer.R()
            return Unit
        }

        if (If.g()) {
            If.k(
                "briveLix.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ComposableSingletons\$CompressorSectionContentKt.lambda-1.<anonymous> (CompressorSectionContent.kt:470)"
            )
        }

        val icon = Yy.t()
        if (If.g()) {
            If.k("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:122)")
        }

        val colorScheme = composer.k(pe.a) as oe
        if (If.g()) {
            If.j()
        }

        rw.a(
            icon,
            "More",
            null,
            colorScheme.o,
            composer,
            0x30,
            0x4,
        )

        if (If.g()) {
            If.j()
        }
        return Unit
    }

    internal companion object {
        /**
         * The private constructor makes this the only instance.
         */
        @JvmField
        val instance = CompressorMoreText()
    }
}
