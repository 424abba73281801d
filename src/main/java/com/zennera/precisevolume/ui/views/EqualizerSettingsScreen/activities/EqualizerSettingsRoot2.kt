/*
 * Composable body that draws the equalizer info heading: the info_equalizer_settings string in the
 * palette's descSheetText colour, at size 24 with the app's title weight. When the change flags
 * and composer allow it, the whole body is bypassed. Tracing calls wrap the work only while
 * tracing is on.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.foundation.w
import androidx.compose.material3.g1
import androidx.compose.runtime.c

import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette

import androidx.compose.runtime.Composer
import unnamed.CompositionTracing
import com.zennera.precisevolume.data.CustomColorsPalette
import unnamed.ModifierRoot
import unnamed.StringResources
import unnamed.TextUnits
import unnamed.TextWeights

internal class EqualizerSettingsRoot2(
  private val scrollState: w,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(
    p1: Composer,
    p2: Int,
  ): Unit =
    run {
      val `$composer`: Composer = p1
      val `$changed`: Int = p2
      // 0xb keeps bits 0, 1 and 3, and only a masked value of 2 (bit 1 alone) lets the body be
      // bypassed. For example, 0x2 or 0x6 pass, but 0x3 does not.
      if ((`$changed` and 0xb) == 2 && (`$composer` as c).G()) {
        (`$composer` as c).U()
      } else {
        if (CompositionTracing.isTracing()) {
          CompositionTracing.traceStart(
            "com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities.EqualizerSettingsRoot.<anonymous> (EqualizerSettingsRoot.kt:117)",
          )
        }
        val text: String = StringResources.stringResource(R.string.info_equalizer_settings, `$composer`)
        val fontWeight = unnamed.AppFonts.titleWeight
        val colorsLocal = LocalCustomColorsPalette
        val composer = `$composer` as c
        // The colour is read from LocalCustomColorsPalette through the composer and cast to
        // CustomColors, so a palette value of another type throws ClassCastException.
        val color: Long = (composer.m(colorsLocal) as unnamed.CustomColors).descSheetText
        scrollState.b()
        val fontSize: Long = unnamed.v35.T(24)
        g1.b(
          text,
          androidx.compose.foundation.layout.b.u(ModifierRoot.instance, 0f, 0f, 0f, 0f, 14),
          color,
          fontSize,
          null,
          null,
          fontWeight,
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
        if (CompositionTracing.isTracing()) {
          CompositionTracing.traceEnd()
        }
      }
    }
}
