/*
 * Draws a block that holds a lazy column of week-day rows and hands the expanded-profile state,
 * the day names and the repeat days on to the column's content builder. The body runs only when
 * Compose does not skip it, and it is wrapped in trace events while tracing is on.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.LazyDslKt
import androidx.compose.runtime.c as ComposerImpl
import androidx.compose.runtime.Composer
import unnamed.CompositionTracing
import unnamed.MutableBooleanState

internal class DateTimeLambda18(
  private val currentlyExpandedProfile: MutableBooleanState,
  private val generalDaysWeek: List<String>,
  private val repeatDaysTemp: List<Int>,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(it: Any?, composer: Any?, changed: Any?): Any {
    val changedFlags: Int = (changed as Number).toInt()
    val composerHandle: Composer = composer as Composer
    // The body is skipped only when the flags masked with 0x51 equal 16 and the composer is
    // skipping. For example, changed = 16 gives 16 and skips, while 17 or 0 runs the body.
    if ((changedFlags and 0x51) == 16 && (composerHandle as ComposerImpl).skipping) {
      (composerHandle as ComposerImpl).skipToGroupEnd()
    } else {
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
            "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsDateTime.<anonymous> (AutomationSettingsDateTime.kt:584)")
      }
      LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false,
          DateTimeLambda18_1(currentlyExpandedProfile, generalDaysWeek, repeatDaysTemp), composerHandle, 0, 255)
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
      }
    }
    return Unit
  }
}
