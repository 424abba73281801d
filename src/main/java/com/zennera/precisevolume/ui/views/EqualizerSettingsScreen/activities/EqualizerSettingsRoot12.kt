/*
 * Composable body that lays out a full-width column: a summary string chosen by whether
 * otherEqApps is empty, followed by a lazy list built from that list. It receives the composer and
 * change flags, and when the masked flags and the composer allow it, the whole body is bypassed.
 * Otherwise it opens the column node and writes its measure policy, composition locals and key
 * hash. It then picks the string and hands the state, text, view model and context to
 * EqualizerSettingsRoot12LazyContent, which adds the rows.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import android.content.Context

import androidx.compose.foundation.layout.q
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import androidx.compose.ui.platform.i

import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.EqualizerSettingsViewModel

import unnamed.ColumnPolicies
import unnamed.ComposeConstants
import androidx.compose.runtime.Composer
import unnamed.ComposerUpdater
import unnamed.CompositionTracing
import unnamed.LayoutHelpers
import unnamed.ModifierRoot
import unnamed.MutableObservableState
import androidx.compose.runtime.Applier
import unnamed.RuntimeHelpers

/**
 * otherEqApps is cast to List on each read, so its value must be a list or the cast throws.
 */
internal class EqualizerSettingsRoot12(
  private val otherEqApps: androidx.compose.runtime.State<*>,
  private val equalizerSettingsViewModel: EqualizerSettingsViewModel,
  private val context: Context,
) : Function3<Function1<*, *>, Composer, Int, Unit> {
  override operator fun invoke(
    p1: Function1<*, *>,
    p2: Composer,
    p3: Int,
  ): Unit =
    run {
      val `$composer`: Composer = p2
      val `$changed`: Int = p3
      // 0x51 is binary 1010001, so the mask keeps bits 0, 4 and 6. The body is bypassed only when
      // the result is 16 (bit 4 alone) and G() on the composer is true. For example, flags 0x10 or
      // 0x12 qualify, while 0x11 gives 17 and does not.
      if ((`$changed` and 0x51) == 16 && (`$composer` as c).G()) {
        (`$composer` as c).U()
      } else {
        if (CompositionTracing.isTracing()) {
          CompositionTracing.traceStart(
            "com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities.EqualizerSettingsRoot.<anonymous> (EqualizerSettingsRoot.kt:353)",
          )
        }
        // Full-width column holding the conflict summary and the list of other equalizer apps
        val modifier = q.e(ModifierRoot.instance, 1.0f)
        val composer = `$composer` as c
        composer.a0(-483455358)
        val measurePolicy =
          ColumnPolicies.measurePolicy(androidx.compose.foundation.layout.a.c, ComposeConstants.startAlignment, composer, 0)
        composer.a0(-1323940314)
        val compositeKeyHash = RuntimeHelpers.currentKeyHash(composer)
        val localMap = composer.p()
        val factory = d.b
        val skippableUpdate = androidx.compose.ui.layout.d.m(modifier)
        // The column node can only be emitted through a Applier<*>; any other applier stops
        // composition here.
        if (composer.a_2 !is Applier<*>) {
          RuntimeHelpers.invalidApplier()
        }
        composer.d0()
        if (composer.O) {
          composer.o(factory)
        } else {
          composer.p0()
        }
        androidx.compose.runtime.d.j(composer, measurePolicy, d.f)
        androidx.compose.runtime.d.j(composer, localMap, d.e)
        val setCompositeKeyHash = d.i_2
        if (composer.O || composer.P() != compositeKeyHash) {
          LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        LayoutHelpers.applySkippableUpdate(0, skippableUpdate, ComposerUpdater(composer), composer, 2058660585)
        val stringContext: Context
        val stringId: Int
        // Size 0 selects the none text, and every other size, one included, selects the
        // multiple-equalizers text. Each branch reads the Context through composer.m(i.b) rather
        // than using the constructor's context.
        if ((otherEqApps.value as List<*>).size == 0) {
          composer.a0(2117026776)
          stringContext = composer.m(i.b) as Context
          stringId = R.string.eq_settings_conflicts_results_none_sub
        } else {
          composer.a0(2117026861)
          stringContext = composer.m(i.b) as Context
          stringId = R.string.eq_settings_conflicts_results_multiple_equalizers_sub
        }
        val text: String = stringContext.getString(stringId)
        composer.t(false)
        androidx.compose.foundation.lazy.a.a(
          q.e(ModifierRoot.instance, 1.0f),
          null,
          null,
          false,
          null,
          null,
          null,
          false,
          EqualizerSettingsRoot12LazyContent(otherEqApps, text, equalizerSettingsViewModel, context),
          composer,
          6,
          254,
        )
        // traceEnd is gated on endLayoutGroups returning true, which is called after the lazy list
        // has been emitted.
        if (LayoutHelpers.endLayoutGroups(composer, false, true, false, false)) {
          CompositionTracing.traceEnd()
        }
      }
    }
}
