/*
 * Passes the settings_advanced_close_app_completely_dialog_title string with AppFonts.heading to
 * g1.b as a (Composer, Int) body; p1 serves as the composer throughout.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.g1
import androidx.compose.runtime.c
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.Composer
import unnamed.CompositionTracing
import unnamed.Function2
import unnamed.StringResources

/**
 * A stateless object, so repeated calls share nothing.
 */
@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object AdvancedSettingsRootLambda5 : Function2<Composer?, Int, Unit> {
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
          "com.zennera.precisevolume.ui.views.SettingsScreen.Sections.ComposableSingletons\$AdvancedSettingsRootKt.lambda-5.<anonymous> (AdvancedSettingsRoot.kt:291)",
        )
      }
      // Same call shape as the other text bodies here, with the heading font; both the string
      // lookup and g1.b take p1.
      g1.b(
        StringResources.getString(R.string.settings_advanced_close_app_completely_dialog_title, p1),
        null,
        0L,
        0L,
        null,
        null,
        AppFonts.heading,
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
        p1,
        1572864,
        0,
        131006,
      )
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
      }
    }
  }
}
