/*
 * Passes the SettingsIcons entry icon, tinted from the composer's palette, to f0.a as a (Composer,
 * Int) body; invoke either takes the skip branch or runs that call between a guarded pair of trace
 * calls.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.f0
import androidx.compose.runtime.c
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.Composer
import unnamed.CompositionTracing
import unnamed.Function2
import unnamed.CustomColors as PaletteColors
import unnamed.SettingsIcons

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object AboutSettingsRootLambda1 : Function2<Composer?, Int, Unit> {
  override fun invoke(
    p1: Composer?,
    p2: Int,
  ) {
    // Nothing changed: let the composer skip this group.
    if ((p2 and 0xb) == 2 && (p1 as c).G()) {
      p1.U()
    } else {
      // Start and end each check tracing on their own, so the end call only runs under the same
      // condition as the start.
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
          "com.zennera.precisevolume.ui.views.SettingsScreen.Sections.ComposableSingletons\$AboutSettingsRootKt.lambda-1.<anonymous> (AboutSettingsRoot.kt:90)",
        )
      }
      val composer = p1 as c
      // The tint is the iconTint of what composer.m returns for localCustomColorsPalette, cast to
      // PaletteColors, so a value of another type throws ClassCastException here.
      f0.a(
        SettingsIcons.entryIcon(),
        "",
        null,
        (composer.m(CustomColorsPalette.localCustomColorsPalette) as PaletteColors).iconTint,
        composer,
        48,
        4,
      )
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
      }
    }
  }
}
