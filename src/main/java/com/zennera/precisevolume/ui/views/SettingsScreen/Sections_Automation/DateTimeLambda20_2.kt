/*
 * Draws the Rename button's label: the action_rename string from the captured Resources, in the
 * app's button font weight. It is skipped and traced like the other content blocks.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources
import unnamed.TextKt
import androidx.compose.runtime.c as ComposerImpl
import com.zennera.precisevolume.R
import unnamed.AppFonts
import androidx.compose.runtime.Composer
import unnamed.CompositionTracing

internal class DateTimeLambda20_2(
  private val resources: Resources,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(`$this$TextButton`: Any?, composer: Any?, changed: Any?): Any {
    val changedFlags: Int = (changed as Number).toInt()
    val composerHandle: Composer = composer as Composer
    // The label is skipped only when the flags masked with 0x51 equal 16 and the composer is
    // skipping. For example, 16 skips, while 17 or 0 draws.
    if ((changedFlags and 0x51) == 16 && (composerHandle as ComposerImpl).skipping) {
      (composerHandle as ComposerImpl).skipToGroupEnd()
    } else {
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
            "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsDateTime.<anonymous>.<anonymous> (AutomationSettingsDateTime.kt:690)")
      }
      // The string is fetched from the captured Resources each time this body runs, not through a
      // composable lookup.
      val text: String = resources.getString(R.string.action_rename)
      TextKt.Text(text, null, 0L, 0L, null, null, AppFonts.buttonFontWeight, 0L, null, null, 0L, 0, false, 0, 0,
          null, null, composerHandle, 1572864, 0, 131006)
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
      }
    }
    return Unit
  }
}
