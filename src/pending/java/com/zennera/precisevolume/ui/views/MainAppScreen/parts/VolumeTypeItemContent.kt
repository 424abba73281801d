/*
 * Composes one list item for the volume type at index: a row whose click toggles index in
 * checkedSections. The row contains j.a, given the current checked state and a handler that also
 * toggles index, followed by volumeTypesArray[index] passed to g1.b at 18 sp in the body font. The
 * row modifier and j.a share one interactionSource, kept across runs of this body. Both handlers
 * are stored in the composer and rebuilt only when composer.g(checkedSections) or
 * composer.e(index) returns true or nothing is stored yet.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.q
import androidx.compose.foundation.s
import androidx.compose.material3.g1
import androidx.compose.material3.j
import androidx.compose.material3.q0
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import unnamed.ComposeConstants
import unnamed.ComposeLayoutOutlines
import unnamed.ComposeRuntimeHelpers
import unnamed.ComposeTracing
import unnamed.EmptyModifier
import unnamed.FontFamilies
import unnamed.FourArgLambda
import unnamed.IndicationEffect
import unnamed.InteractionSourceFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import unnamed.RowMeasurePolicies
import unnamed.ShapeSet
import unnamed.TextUnits
import unnamed.UpdaterScope

internal class VolumeTypeItemContent(
  private val checkedSections: androidx.compose.runtime.snapshots.e<Int>,
  private val volumeTypesArray: Array<String>,
) : Lambda<Unit>(4), FourArgLambda {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
    p4: Any?,
  ): Any? {
    val index = (p2 as Number).toInt()
    val composer = p3 as androidx.compose.runtime.c
    var dirty = (p4 as Number).toInt()
    // Bits 4 to 6 of dirty describe index; when all are clear, 32 is added if composer.e(index)
    // returns true and 16 otherwise. With p4 = 128 that gives 144 or 160, and only 144 masks to
    // 144 under 0x2d1 below, so only the first case can skip.
    if ((dirty and 0x70) == 0) {
      dirty = dirty or if (composer.e(index)) 32 else 16
    }
    // Skip when nothing changed and the composer allows skipping
    if ((dirty and 0x2d1) == 144 && composer.G()) {
      composer.U()
    } else {
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.parts.IndividualPresetCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (IndividualPresetCard.kt:617)")
      }
      composer.a0(-492369756)
      val remembered = composer.P()
      val empty = ComposeConstants.emptyMarker
      // Reuses the stored MutableInteractionSource when composer.P() returns something other than
      // emptyMarker, so the row and j.a keep one shared instance across runs.
      val interactionSource = (if (remembered == empty) InteractionSourceFactory.createAndRemember(composer) else remembered) as MutableInteractionSource
      composer.t(false)
      val modifierRoot = EmptyModifier.instance
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart("androidx.compose.material3.MaterialTheme.<get-shapes> (MaterialTheme.kt:104)")
      }
      val shapes = composer.m(q0.a) as ShapeSet
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventEnd()
      }
      val clippedModifier = q.e(androidx.compose.ui.draw.b.b(modifierRoot, shapes.itemShape), 1.0f)
      val indication = composer.m(s.a) as IndicationEffect
      composer.a0(724751728)
      // Kotlin's or on Booleans evaluates both sides, so composer.g and composer.e are each called
      // every time, whatever the first returns.
      val clickInvalid = composer.g(checkedSections) or composer.e(index)
      var onClick = composer.P()
      if (clickInvalid || onClick == empty) {
        onClick = CheckedSectionToggle(checkedSections, index)
        composer.m0(onClick)
      }
      composer.t(false)
      val rowModifier = androidx.compose.foundation.e.h(clippedModifier, interactionSource, indication, false, null, onClick as Function0<Any?>, 28)

      composer.a0(693286680)
      val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, ComposeConstants.verticalCenter, composer, 48)
      composer.a0(-1323940314)
      val keyHash = ComposeRuntimeHelpers.currentCompositeKeyHash(composer)
      val localMap = composer.p()
      val nodeConstructor = androidx.compose.ui.node.d.b
      val rowContent = androidx.compose.ui.layout.d.m(rowModifier)
      if (composer.a_2 !is Applier<*>) {
        ComposeRuntimeHelpers.invalidApplier()
        throw NullPointerException()
      }
      composer.d0()
      if (composer.O) {
        composer.o(nodeConstructor)
      } else {
        composer.p0()
      }
      androidx.compose.runtime.d.j(composer, measurePolicy, androidx.compose.ui.node.d.f)
      androidx.compose.runtime.d.j(composer, localMap, androidx.compose.ui.node.d.e)
      val setCompositeKeyHash = androidx.compose.ui.node.d.i_2
      if (composer.O || composer.P() != keyHash) {
        ComposeLayoutOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setCompositeKeyHash)
      }
      ComposeLayoutOutlines.invokeSkippableContent(0, rowContent, UpdaterScope(composer), composer, 2058660585)

      // Read on each run of this body, so the value given to j.a reflects checkedSections at that
      // moment.
      val checked = checkedSections.contains(index)
      composer.a0(724752354)
      val checkInvalid = composer.g(checkedSections) or composer.e(index)
      var onCheckedChange = composer.P()
      if (checkInvalid || onCheckedChange == empty) {
        onCheckedChange = CheckedSectionSwitchToggle(checkedSections, index)
        composer.m0(onCheckedChange)
      }
      composer.t(false)
      j.a(checked, onCheckedChange as Function1<Any?, Any?>, modifierRoot, false, null, interactionSource, composer, 196992, 24)

      // index stays in range because VolumeTypesLazyListBuilder registers exactly
      // volumeTypesArray.size items; with five strings, indexes run from 0 to 4.
      val label = volumeTypesArray[index]
      val textModifier = androidx.compose.foundation.layout.b.u(q.e(modifierRoot, 1.0f), 8f, 0.0f, 0.0f, 0.0f, 14)
      g1.b(label, textModifier, 0L, TextUnits.sp(18), null, null, FontFamilies.body, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1575984, 0,
        130996)
      if (ComposeLayoutOutlines.endLayoutGroupsAndCheckTrace(composer, false, true, false, false)) {
        ComposeTracing.traceEventEnd()
      }
    }
    return Unit
  }
}
