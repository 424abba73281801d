/*
 * Has no content of its own: past the skip test, invoke only opens and closes a trace section for
 * this (Composer, Int) body.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.c
import unnamed.Composer
import unnamed.CompositionTracing
import unnamed.Function2

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object AboutSettingsRootLambda2 : Function2<Composer?, Int, Unit> {
  override fun invoke(
    p1: Composer?,
    p2: Int,
  ) {
    // Nothing changed: let the composer skip this group.
    if ((p2 and 0xb) == 2 && (p1 as c).G()) {
      p1.U()
    } else {
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
          "com.zennera.precisevolume.ui.views.SettingsScreen.Sections.ComposableSingletons\$AboutSettingsRootKt.lambda-2.<anonymous> (AboutSettingsRoot.kt:97)",
        )
      }
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
      }
    }
  }
}
