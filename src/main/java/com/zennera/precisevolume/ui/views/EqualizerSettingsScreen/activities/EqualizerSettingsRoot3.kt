/*
 * Composable body that lays out a row with top alignment and places one material3 element in it.
 * The element's click handler calls onBackPressed, and EqualizerSettingsRootLambdas.lambda1 is its
 * content. The steps run in a fixed order: the skip check, row node creation and property writes,
 * the remembered click handler, the element, then closing the groups and tracing. The handler is
 * kept in the composer's slot so the same lambda is reused across passes.
 */
package com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities

import androidx.compose.runtime.c
import androidx.compose.ui.node.d

import unnamed.ComposeConstants
import androidx.compose.runtime.Composer
import unnamed.ComposerUpdater
import unnamed.CompositionTracing
import unnamed.LayoutHelpers
import unnamed.ModifierRoot
import androidx.compose.runtime.Applier
import unnamed.RowPolicies
import unnamed.RuntimeHelpers

internal class EqualizerSettingsRoot3(
  private val onBackPressed: () -> Unit,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(
    p1: Composer,
    p2: Int,
  ): Unit =
    run {
      val `$composer`: Composer = p1
      val `$changed`: Int = p2
      // 0xb keeps bits 0, 1 and 3, and the row is bypassed only for a masked value of 2 with G()
      // true. For example, 0x6 qualifies (0x6 and 0xb = 2), but 0x3 does not.
      if ((`$changed` and 0xb) == 2 && (`$composer` as c).G()) {
        (`$composer` as c).U()
      } else {
        if (CompositionTracing.isTracing()) {
          CompositionTracing.traceStart(
            "com.zennera.precisevolume.ui.views.EqualizerSettingsScreen.activities.EqualizerSettingsRoot.<anonymous> (EqualizerSettingsRoot.kt:126)",
          )
        }
        // Row holding the back button
        val modifier = androidx.compose.foundation.layout.b.u(ModifierRoot.instance, 0f, 0f, 0f, 0f, 14)
        val onBack: () -> Unit = onBackPressed
        val composer = `$composer` as c
        composer.a0(693286680)
        val measurePolicy =
          RowPolicies.measurePolicy(androidx.compose.foundation.layout.a.a, ComposeConstants.topAlignment, composer, 0)
        composer.a0(-1323940314)
        val compositeKeyHash = RuntimeHelpers.currentKeyHash(composer)
        val localMap = composer.p()
        val factory = d.b
        val skippableUpdate = androidx.compose.ui.layout.d.m(modifier)
        // The row node can only be emitted through a Applier<*>; any other applier stops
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
        // Remembered click handler, recreated only when the callback changes
        composer.a0(-1163207434)
        val onBackChanged: Boolean = composer.i(onBack)
        var onClick: Any? = composer.P()
        // On the first pass the slot holds ComposeConstants.emptySlot, so a lambda is always
        // created then. Later passes reuse the stored lambda unless i(onBack) is true.
        if (onBackChanged || onClick === ComposeConstants.emptySlot) {
          onClick = { onBack() }
          composer.m0(onClick)
        }
        val clickHandler = onClick as () -> Unit
        composer.t(false)
        androidx.compose.material3.d.m(
          clickHandler,
          null,
          false,
          null,
          null,
          EqualizerSettingsRootLambdas.lambda1,
          composer,
          196608,
          30,
        )
        // traceEnd is gated on endLayoutGroups returning true, closing the trace started above.
        if (LayoutHelpers.endLayoutGroups(composer, false, true, false, false)) {
          CompositionTracing.traceEnd()
        }
      }
    }
}
