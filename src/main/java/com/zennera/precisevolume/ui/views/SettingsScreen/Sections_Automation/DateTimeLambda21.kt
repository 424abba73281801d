/*
 * Builds the Cancel button for the rename dialog slot. Its click hands the slot's action a
 * callback that hides the rename dialog, and its label is the cancel string. Unlike Rename, it
 * leaves the profile name and the name input untouched. A new action instance defeats skipping.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import android.content.res.Resources
import unnamed.ButtonKt
import androidx.compose.runtime.c as ComposerImpl
import unnamed.ComposableLambdaFactory
import androidx.compose.runtime.Composer
import unnamed.CompositionTracing
import unnamed.DateTimeAutomationViewModel
import unnamed.ModifierCompanion

internal class DateTimeLambda21(
  private val dateTimeAutomationViewModel: DateTimeAutomationViewModel,
  private val resources: Resources,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(it: Any?, composer: Any?, changed: Any?): Any {
    val action: Function1<Any?, Any?> = it as Function1<Any?, Any?>
    val composerHandle: Composer = composer as Composer
    val changedFlags: Int = (changed as Number).toInt()
    // Bits 0xe at 0 mean the caller did not report the action, so changedInstance decides: 4 for a
    // new instance, 2 for the same one.
    val dirty: Int = if ((changedFlags and 0xe) == 0) {
      changedFlags or (if ((composerHandle as ComposerImpl).changedInstance(action)) 4 else 2)
    } else {
      changedFlags
    }
    // changed = 16 with the same action gives dirty = 18 and a skip. A new action gives 20, which
    // masks to 16, so the body runs.
    if ((dirty and 0x5b) == 18 && (composerHandle as ComposerImpl).skipping) {
      (composerHandle as ComposerImpl).skipToGroupEnd()
    } else {
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
            "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsDateTime.<anonymous> (AutomationSettingsDateTime.kt:696)")
      }
      val modifier = ModifierCompanion.instance
      ButtonKt.TextButton(DateTimeLambda21_1(action, dateTimeAutomationViewModel), modifier, false, null,
          null, null, null, null, null,
          ComposableLambdaFactory.composableLambda(composerHandle, 1256564598, DateTimeLambda21_2(resources)),
          composerHandle, 805306416, 508)
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
      }
    }
    return Unit
  }
}
