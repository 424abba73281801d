/*
 * Builds the About title: it looks up the about_activity_name string, the app font family and the
 * text color from the custom palette local. It then hands them, with a 24 sp size and a modifier
 * from layout.b.u, to g1.b. ComposeTrace.isEnabled guards both the trace begin and the trace end.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.b
import androidx.compose.foundation.w
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.AppFonts
import unnamed.CustomColors as ColorPalette
import androidx.compose.runtime.Composer
import unnamed.ComposeTrace
import unnamed.ModifierCompanion
import unnamed.ResourceLookup
import unnamed.TextUnits

internal class AboutContentOne(
    private val scrollState: w,
) : TwoArgFunction<Composer, Int> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Skip when the composer reports nothing changed
        if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.c).G()) {
            p1.U()
        } else {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin("com.zennera.precisevolume.ui.views.SettingsScreen.Sections.AboutSettingsRoot.<anonymous> (AboutSettingsRoot.kt:77)")
            }
            val title = ResourceLookup.stringResource(R.string.about_activity_name, p1)
            val fontFamily = AppFonts.fontFamily
            val paletteLocal = CustomColorsPalette.localCustomColorsPalette
            // A composer that is not a c throws ClassCastException here, before any text argument
            // is passed on.
            val composer = p1 as androidx.compose.runtime.c
            // The palette local must hold a CustomColors; any other value throws
            // ClassCastException here.
            val color = (composer.m(paletteLocal) as ColorPalette).textColor
            scrollState.b()
            val fontSize = TextUnits.sp(24)
            androidx.compose.material3.g1.b(
                title,
                androidx.compose.foundation.layout.b.u(ModifierCompanion.instance, 0.0f, 0.0f, 0.0f, 0.0f, 14),
                color,
                fontSize,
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
                composer,
                1572912,
                0,
                130992,
            )
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end()
            }
        }
    }
}
