/*
 * Draws the rename dialog's text field, which shows the current name input and writes each edit
 * back into it. The change handler is remembered in the composition and rebuilt only when a
 * different nameInput object arrives, so the same handler is reused across redraws. An edit
 * updates nameInput, and the Rename button later copies that value onto the expanded profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import unnamed.TextFieldKt
import androidx.compose.runtime.c as ComposerImpl
import unnamed.ComposerCompanion
import androidx.compose.runtime.Composer
import unnamed.CompositionTracing
import unnamed.MutableBooleanState

internal class DateTimeLambda22(
  private val nameInput: MutableBooleanState,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(it: Any?, composer: Any?, changed: Any?): Any {
    val changedFlags: Int = (changed as Number).toInt()
    val composerHandle: Composer = composer as Composer
    // The field is skipped only when the flags masked with 0x51 equal 16 and the composer is
    // skipping.
    if ((changedFlags and 0x51) == 16 && (composerHandle as ComposerImpl).skipping) {
      (composerHandle as ComposerImpl).skipToGroupEnd()
    } else {
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
            "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsDateTime.<anonymous> (AutomationSettingsDateTime.kt:677)")
      }
      val title: String = nameInput.value as String
      val composerImpl: ComposerImpl = composerHandle as ComposerImpl
      // Remembers the change handler, keyed on the name input state.
      composerImpl.startReplaceableGroup(658851041)
      val inputChanged: Boolean = composerImpl.changed(nameInput)
      var remembered: Any? = composerImpl.rememberedValue()
      // Empty marks a slot that was never filled, so the first composition always creates the
      // handler.
      if (inputChanged || remembered === ComposerCompanion.Empty) {
        remembered = DateTimeLambda22_1_1(nameInput)
        composerImpl.updateRememberedValue(remembered)
      }
      val onValueChange: Function1<Any?, Any?> = remembered as Function1<Any?, Any?>
      composerImpl.endReplaceableGroup()
      TextFieldKt.TextField(title, onValueChange, null, false, false, null, null, null, null, null, null, null, null,
          false, null, null, null, true, 0, 0, null, null, null, composerImpl, 0, 12582912, 0, 8257532)
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
      }
    }
    return Unit
  }
}
