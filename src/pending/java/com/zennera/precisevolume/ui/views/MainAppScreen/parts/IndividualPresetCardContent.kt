/*
 * Composes the body of a preset card: two nested columns, each built with columnMeasurePolicy over
 * topArrangement and horizontalStart. The inner column holds a lazy list with one item per string
 * in the all_volume_types_array resource. checkedSections is not read here; it is handed through
 * VolumeTypesLazyListBuilder to every item, so all items share one set of checked indexes. Each
 * column opens its groups with composer.a0 before its node is made, and both are closed in reverse
 * order at the end.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.q
import kotlin.jvm.internal.Lambda
import unnamed.ColumnMeasurePolicies
import androidx.compose.runtime.Applier
import unnamed.ComposeConstants
import unnamed.ComposeLayoutOutlines
import unnamed.ComposeRuntimeHelpers
import unnamed.ComposeTracing
import unnamed.EmptyModifier
import unnamed.ResourceLookups
import unnamed.UpdaterScope

internal class IndividualPresetCardContent(
  private val checkedSections: androidx.compose.runtime.snapshots.e<Int>,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? {
    val composer = p2 as androidx.compose.runtime.c
    // Worked case for the skip test below: 0x51 keeps bits 0, 4 and 6, so changed = 16 leaves 16
    // and the branch then rests on composer.G(), while changed = 17 or 80 leaves 17 or 80 and the
    // full body runs.
    val changed = (p3 as Number).toInt()
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 0x51) == 16 && composer.G()) {
      composer.U()
    } else {
      // A trace event started here only while tracing is in progress is ended at the bottom when
      // endLayoutGroupsAndCheckTrace returns true.
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.parts.IndividualPresetCard.<anonymous> (IndividualPresetCard.kt:608)")
      }
      val modifierRoot = EmptyModifier.instance
      val outerModifier = q.e(modifierRoot, 1.0f)

      composer.a0(-483455358)
      val topArrangement = androidx.compose.foundation.layout.a.c
      val startAlignment = ComposeConstants.horizontalStart
      val outerPolicy = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
      composer.a0(-1323940314)
      val outerKeyHash = ComposeRuntimeHelpers.currentCompositeKeyHash(composer)
      val outerLocalMap = composer.p()
      val nodeConstructor = androidx.compose.ui.node.d.b
      val outerContent = androidx.compose.ui.layout.d.m(outerModifier)
      // Computed once and reused for the inner column's check, since both nodes go through the
      // same composer.
      val hasValidApplier = composer.a_2 is Applier<*>
      if (!hasValidApplier) {
        ComposeRuntimeHelpers.invalidApplier()
        throw NullPointerException()
      }
      composer.d0()
      if (composer.O) {
        composer.o(nodeConstructor)
      } else {
        composer.p0()
      }
      val setMeasurePolicy = androidx.compose.ui.node.d.f
      androidx.compose.runtime.d.j(composer, outerPolicy, setMeasurePolicy)
      val setLocalMap = androidx.compose.ui.node.d.e
      androidx.compose.runtime.d.j(composer, outerLocalMap, setLocalMap)
      val setCompositeKeyHash = androidx.compose.ui.node.d.i_2
      // The key hash is written only when composer.O is set or the value from composer.P() differs
      // from outerKeyHash.
      if (composer.O || composer.P() != outerKeyHash) {
        ComposeLayoutOutlines.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setCompositeKeyHash)
      }
      ComposeLayoutOutlines.invokeSkippableContent(0, outerContent, UpdaterScope(composer), composer, 2058660585)

      val innerModifier = q.e(modifierRoot, 1.0f)
      composer.a0(-483455358)
      val innerPolicy = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
      composer.a0(-1323940314)
      val innerKeyHash = ComposeRuntimeHelpers.currentCompositeKeyHash(composer)
      val innerLocalMap = composer.p()
      val innerContent = androidx.compose.ui.layout.d.m(innerModifier)
      if (!hasValidApplier) {
        ComposeRuntimeHelpers.invalidApplier()
        throw NullPointerException()
      }
      composer.d0()
      if (composer.O) {
        composer.o(nodeConstructor)
      } else {
        composer.p0()
      }
      androidx.compose.runtime.d.j(composer, innerPolicy, setMeasurePolicy)
      androidx.compose.runtime.d.j(composer, innerLocalMap, setLocalMap)
      if (composer.O || composer.P() != innerKeyHash) {
        ComposeLayoutOutlines.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
      }
      ComposeLayoutOutlines.invokeSkippableContent(0, innerContent, UpdaterScope(composer), composer, 2058660585)

      // The array is read each time this body runs; its size fixes how many items
      // VolumeTypesLazyListBuilder registers.
      val volumeTypesArray = ResourceLookups.stringArrayResource(com.zennera.precisevolume.R.array.all_volume_types_array, composer)
      androidx.compose.foundation.lazy.a.a(null, null, null, false, null, null, null, false,
        VolumeTypesLazyListBuilder(checkedSections, volumeTypesArray), composer, 0, 255)
      // Closes the inner column's groups first; the call below closes the outer column's, and its
      // result decides whether the trace event ends.
      ComposeLayoutOutlines.endLayoutGroups(composer, false, true, false, false)
      if (ComposeLayoutOutlines.endLayoutGroupsAndCheckTrace(composer, false, true, false, false)) {
        ComposeTracing.traceEventEnd()
      }
    }
    return Unit
  }
}
