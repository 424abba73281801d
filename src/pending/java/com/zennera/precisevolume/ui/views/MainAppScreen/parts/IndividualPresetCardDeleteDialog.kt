/*
 * Composes the confirm area of the delete dialog: a row built with rowMeasurePolicy over
 * verticalTop, holding one material3 component. That component is given a DeleteDialogConfirm and
 * the shared confirmButtonContent. The listener arriving as p1 is forwarded into
 * DeleteDialogConfirm, which hands it a DeleteDialogDismissAction when confirmed; the other
 * constructor values pass straight through. The confirm lambda is built anew on every run of the
 * body rather than stored in the composer.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Applier
import unnamed.ComposeConstants
import unnamed.ComposeLayoutOutlines
import unnamed.ComposeRuntimeHelpers
import unnamed.ComposeTracing
import unnamed.EmptyModifier
import unnamed.MutableBooleanState
import unnamed.RowMeasurePolicies
import unnamed.UpdaterScope

internal class IndividualPresetCardDeleteDialog(
  private val mainViewModel: MainViewModel,
  private val currentlyEditingPresetUUID: MutableBooleanState,
  private val showDeleteDialog: MutableBooleanState,
  private val editLayerEnlarged: MutableBooleanState,
  private val borderVisible: MutableBooleanState,
  private val normalDuration: Int,
  private val editLayerVisible: MutableBooleanState,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(
    p1: Any?,
    p2: Any?,
    p3: Any?,
  ): Any? {
    val listener = p1 as Function1<Any?, Any?>
    val composer = p2 as androidx.compose.runtime.c
    var changed = (p3 as Number).toInt()
    // When bits 1 to 3 of changed are all clear, 4 is added if composer.i(listener) returns true
    // and 2 otherwise.
    if ((changed and 0xe) == 0) {
      changed = changed or if (composer.i(listener)) 4 else 2
    }
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 0x5b) == 18 && composer.G()) {
      composer.U()
    } else {
      if (ComposeTracing.isTraceInProgress()) {
        ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.MainAppScreen.parts.IndividualPresetCard.<anonymous> (IndividualPresetCard.kt:556)")
      }
      composer.a0(693286680)
      val modifierRoot = EmptyModifier.instance
      val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, ComposeConstants.verticalTop, composer, 0)
      composer.a0(-1323940314)
      val keyHash = ComposeRuntimeHelpers.currentCompositeKeyHash(composer)
      val localMap = composer.p()
      val nodeConstructor = androidx.compose.ui.node.d.b
      val rowContent = androidx.compose.ui.layout.d.m(modifierRoot)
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
      // Unlike the column layouts, the row's content lambda is invoked directly and its group is
      // opened afterwards with composer.a0.
      rowContent.invoke(UpdaterScope(composer), composer, 0)
      composer.a0(2058660585)
      val onConfirm = DeleteDialogConfirm(
        listener,
        mainViewModel,
        currentlyEditingPresetUUID,
        showDeleteDialog,
        editLayerEnlarged,
        borderVisible,
        normalDuration,
        editLayerVisible
      )
      val buttonContent = IndividualPresetCardSingletons.confirmButtonContent
      androidx.compose.material3.d.d(onConfirm, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510)
      if (ComposeLayoutOutlines.endLayoutGroupsAndCheckTrace(composer, false, true, false, false)) {
        ComposeTracing.traceEventEnd()
      }
    }
    return Unit
  }
}
