/*
 * Passes the permission_accessibility_dialog_content_workaround string with AppFonts.heading to
 * g1.b; the three-argument body never reads its Function1 argument, so only the composer and the
 * mask decide what runs.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.g1
import androidx.compose.runtime.c
import com.zennera.precisevolume.R
import unnamed.AppFonts
import unnamed.Composer
import unnamed.CompositionTracing
import unnamed.StringResources
import kotlin.jvm.functions.Function3 as ThreeArgFunction

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object AdvancedSettingsRootLambda10 : ThreeArgFunction<Function1<Any?, Any?>, Composer?, Int, Unit> {
  override fun invoke(
    p1: Function1<Any?, Any?>,
    p2: Composer?,
    p3: Int,
  ) {
    // Nothing changed: let the composer skip this group.
    if ((p3 and 0x51) == 16 && (p2 as c).G()) {
      p2.U()
    } else {
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
          "com.zennera.precisevolume.ui.views.SettingsScreen.Sections.ComposableSingletons\$AdvancedSettingsRootKt.lambda-10.<anonymous> (AdvancedSettingsRoot.kt:349)",
        )
      }
      // Apart from the text, the font and p2, every slot is null, 0, 0L, false or one of the fixed
      // ints at the end.
      g1.b(
        StringResources.getString(R.string.permission_accessibility_dialog_content_workaround, p2),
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
        p2,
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
