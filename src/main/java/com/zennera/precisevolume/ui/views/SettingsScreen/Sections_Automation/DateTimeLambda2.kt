/*
 * Draws the screen's title: the date and time automation name from string resources, in the app's
 * title font weight, with a font size built from 24 and padding applied. Its colour is textColor
 * from the custom palette, which is looked up in composition. The skip check and the trace events
 * follow the same pattern as the other content blocks.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

import androidx.compose.foundation.ScrollState
import unnamed.PaddingKt
import unnamed.TextKt
import androidx.compose.runtime.c as ComposerImpl
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.AppFonts
import unnamed.CustomColors as ColorPalette
import androidx.compose.runtime.Composer
import unnamed.CompositionTracing
import unnamed.ModifierCompanion
import unnamed.StringResources
import unnamed.TextUnits

internal class DateTimeLambda2(
  private val scrollState: ScrollState,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(composer: Any?, changed: Any?): Any {
    val composerHandle: Composer = composer as Composer
    // The body is skipped only when the flags masked with 0xb equal 2 while the composer is
    // skipping. changed = 2 gives 2 and skips, while changed = 3 keeps bit 0 set and runs.
    if (((changed as Number).toInt() and 0xb) == 2 && (composerHandle as ComposerImpl).skipping) {
      (composerHandle as ComposerImpl).skipToGroupEnd()
    } else {
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventStart(
            "com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation.AutomationSettingsDateTime.<anonymous> (AutomationSettingsDateTime.kt:237)")
      }
      val title: String = StringResources.stringResource(R.string.date_time_automation_name, composerHandle)
      val fontWeight = AppFonts.titleFontWeight
      val composerImpl: ComposerImpl = composerHandle as ComposerImpl
      // The palette comes from the nearest provider of the composition local, so the colour
      // follows whatever palette an enclosing scope provides. Its value is widened to Long for the
      // Text call.
      val textColor: Long =
          (composerImpl.consume(CustomColorsPalette.localCustomColorsPalette) as ColorPalette).textColor.value.toLong()
      // The value is read but not used here.
      scrollState.value
      val fontSize: Long = TextUnits.T(24)
      // Only the text, modifier, colour, size and weight carry values here. The other arguments
      // are left at null, zero or false, and the trailing integers are the composer's flag words.
      TextKt.Text(title, PaddingKt.padding(ModifierCompanion.instance, 0f, 0f, 0f, 0f, 14), textColor, fontSize,
          null, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572912, 0, 130992)
      if (CompositionTracing.isTraceInProgress()) {
        CompositionTracing.traceEventEnd()
      }
    }
    return Unit
  }
}
