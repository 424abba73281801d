/*
 * Builds the test-track card body: an outer row holding a weighted column with the song title and
 * artist strings, followed by a row of two buttons. invoke either skips everything through U() or
 * emits three layout nodes in a fixed order. Each node goes through the same applier check, node
 * creation, policy, locals and key-hash steps before its children. Groups are closed innermost
 * first: the text column, then the button row, then the outer row.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.q
import androidx.compose.material3.g1
import kotlin.jvm.internal.Lambda
import unnamed.CardContentScope
import unnamed.Checks
import unnamed.ColumnArrangement
import unnamed.ColumnLayout
import unnamed.ComposableLambdas
import unnamed.ComposeConstants
import unnamed.ComposeOutlines
import unnamed.ComposeRuntime
import androidx.compose.runtime.Composer
import unnamed.EmptyModifier
import unnamed.Func2
import unnamed.Func3
import unnamed.LayoutPolicy
import unnamed.LocalValues
import androidx.compose.runtime.Applier
import unnamed.ResourceStrings
import unnamed.RowAlignment
import unnamed.RowArrangement
import unnamed.RowLayout
import unnamed.RowScopeImpl
import unnamed.RowWeights
import unnamed.SkippableComposer
import unnamed.TextUnits
import unnamed.FontFamilySpec as TextWeight
import unnamed.AppFonts as TextWeights
import unnamed.Tracing
import unnamed.UiModifier

/**
 * Card content lambda of arity 3; the three captured values are the only inputs to the layout
 * besides the composer.
 */
internal class `Step5_CombatibilityCheckKt$TestTrackPlayer$1`(
  val lighter: Long,
  val onPlayPausePressed: Function0<Any?>,
  val soundCheckTrackStarted: Boolean,
) : Lambda<Any?>(3), Func3 {
  override fun invoke(scope: Any?, composer: Any?, changedFlags: Any?): Any? {
    val `$this$Card` = scope as CardContentScope
    val rememberComposer = composer as Composer
    val `$changed` = (changedFlags as Number).toInt()
    Checks.checkNotNullParameter(`$this$Card`, "\$this\$Card")
    // Skip test: 0x51 is 81, so a $changed of 18 gives 18 and 81 = 16 and may skip, while 17 gives
    // 17 and never skips; the skip also needs G() to return true.
    if ((`$changed` and 0x51) == 16 && (rememberComposer as androidx.compose.runtime.c).G()) {
      (rememberComposer as androidx.compose.runtime.c).U()
    } else {
      if (Tracing.isTraceInProgress()) {
        Tracing.traceEventStart(
          "com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.TestTrackPlayer.<anonymous> (Step5_CombatibilityCheck.kt:469)"
        )
      }
      val emptyModifier: UiModifier = EmptyModifier.INSTANCE
      // q.c is reused as the outer row's materialized modifier and as the base that the text
      // column's weight is applied to.
      val fillMaxWidth: FillElement = q.c
      val composerImpl = rememberComposer as androidx.compose.runtime.c

      // Outer row holding the text column and the buttons
      composerImpl.a0(693286680)
      val rowArrangement: RowArrangement = androidx.compose.foundation.layout.a.a
      // Passes flag 0 here, while the column passes 6 and the button row 48 together with
      // CENTER_VERTICALLY.
      val rowPolicy: LayoutPolicy = RowLayout.measurePolicy(rowArrangement, ComposeConstants.ROW_ALIGNMENT, composerImpl, 0)
      composerImpl.a0(-1323940314)
      val rowKeyHash = ComposeRuntime.currentKeyHash(composerImpl)
      val rowLocals: LocalValues = composerImpl.p()
      val nodeFactory: Function0<Any?> = androidx.compose.ui.node.d.b
      val rowMaterializer = androidx.compose.ui.layout.d.m(fillMaxWidth)
      // Computed once and checked before each of the three nodes below. If the applier is not a
      // Applier<*>, invalidApplier is called and a NullPointerException follows.
      val validApplier = composerImpl.a_2 is Applier<*>
      if (!validApplier) {
        ComposeRuntime.invalidApplier()
        throw NullPointerException()
      }
      composerImpl.d0()
      // O chooses between handing the shared nodeFactory to o() and calling p0(); the same branch
      // repeats for the column and the button row.
      if (composerImpl.O) {
        composerImpl.o(nodeFactory)
      } else {
        composerImpl.p0()
      }
      // These three setters are fetched once and reused for all three nodes.
      val setPolicy: Func2 = androidx.compose.ui.node.d.f
      androidx.compose.runtime.d.j(composerImpl, rowPolicy, setPolicy)
      val setLocals: Func2 = androidx.compose.ui.node.d.e
      androidx.compose.runtime.d.j(composerImpl, rowLocals, setLocals)
      val setKeyHash: Func2 = androidx.compose.ui.node.d.i_2
      // The key hash is written only when O is set or the value from P() differs, so an unchanged
      // key costs no update.
      if (composerImpl.O || !Checks.areEqual(composerImpl.P(), rowKeyHash)) {
        ComposeOutlines.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
      }
      // All three nodes are materialized with the same key, 2058660585, and a fresh
      // SkippableComposer wrapper.
      ComposeOutlines.materialize(0, rowMaterializer, SkippableComposer(composerImpl), composerImpl, 2058660585)

      // Song title and artist column
      val weighted: UiModifier = RowWeights.weight(RowScopeImpl.INSTANCE, fillMaxWidth, 1.0f)
      // 24 and 16 are shared: 24 goes to the text column and the button row, 16 to the text column
      // and the play button.
      val largePadding = 24f
      val smallPadding = 16f
      val textColumnModifier: UiModifier = androidx.compose.foundation.layout.b.u(weighted, largePadding, 0.0f, smallPadding, 0.0f, 10)
      val columnArrangement: ColumnArrangement = androidx.compose.foundation.layout.a.e
      composerImpl.a0(-483455358)
      val columnPolicy: LayoutPolicy = ColumnLayout.measurePolicy(columnArrangement, ComposeConstants.COLUMN_ALIGNMENT, composerImpl, 6)
      composerImpl.a0(-1323940314)
      val columnKeyHash = ComposeRuntime.currentKeyHash(composerImpl)
      val columnLocals: LocalValues = composerImpl.p()
      val columnMaterializer = androidx.compose.ui.layout.d.m(textColumnModifier)
      if (!validApplier) {
        ComposeRuntime.invalidApplier()
        throw NullPointerException()
      }
      composerImpl.d0()
      if (composerImpl.O) {
        composerImpl.o(nodeFactory)
      } else {
        composerImpl.p0()
      }
      androidx.compose.runtime.d.j(composerImpl, columnPolicy, setPolicy)
      androidx.compose.runtime.d.j(composerImpl, columnLocals, setLocals)
      if (composerImpl.O || !Checks.areEqual(composerImpl.P(), columnKeyHash)) {
        ComposeOutlines.updateKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
      }
      ComposeOutlines.materialize(0, columnMaterializer, SkippableComposer(composerImpl), composerImpl, 2058660585)
      // Title and artist use the same lighter value and the same trailing flags (1575936, 0,
      // 130994); only size and weight differ, 20 sp TITLE against 12 sp SUBTITLE.
      val titleWeight: TextWeight = TextWeights.TITLE
      val titleSize = TextUnits.sp(20)
      g1.b(ResourceStrings.stringResource(com.zennera.precisevolume.R.string.pp_generic_song_title, composerImpl), null, lighter, titleSize, null, null, titleWeight, 0L,
        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1575936, 0, 130994)
      val artistWeight: TextWeight = TextWeights.SUBTITLE
      val artistSize = TextUnits.sp(12)
      g1.b(ResourceStrings.stringResource(com.zennera.precisevolume.R.string.pp_generic_song_artist, composerImpl), null, lighter, artistSize, null, null, artistWeight,
        0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1575936, 0, 130994)
      // Closing the column's groups here makes the button row a sibling of the text column inside
      // the outer row rather than a child of it.
      ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)

      // Row with the play/pause button and the second button
      val buttonRowModifier: UiModifier = androidx.compose.foundation.layout.b.u(q.c(emptyModifier, 1.0f), 0.0f, 0.0f, largePadding, 0.0f, 11)
      val centerVertically: RowAlignment = ComposeConstants.CENTER_VERTICALLY
      composerImpl.a0(693286680)
      val buttonRowPolicy: LayoutPolicy = RowLayout.measurePolicy(rowArrangement, centerVertically, composerImpl, 48)
      composerImpl.a0(-1323940314)
      val buttonRowKeyHash = ComposeRuntime.currentKeyHash(composerImpl)
      val buttonRowLocals: LocalValues = composerImpl.p()
      val buttonRowMaterializer = androidx.compose.ui.layout.d.m(buttonRowModifier)
      if (!validApplier) {
        ComposeRuntime.invalidApplier()
        throw NullPointerException()
      }
      composerImpl.d0()
      if (composerImpl.O) {
        composerImpl.o(nodeFactory)
      } else {
        composerImpl.p0()
      }
      androidx.compose.runtime.d.j(composerImpl, buttonRowPolicy, setPolicy)
      androidx.compose.runtime.d.j(composerImpl, buttonRowLocals, setLocals)
      if (composerImpl.O || !Checks.areEqual(composerImpl.P(), buttonRowKeyHash)) {
        ComposeOutlines.updateKeyHash(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash)
      }
      ComposeOutlines.materialize(0, buttonRowMaterializer, SkippableComposer(composerImpl), composerImpl, 2058660585)
      // The play button gets 48f here, while the second button below gets 30f.
      val playButtonModifier: UiModifier = q.p(q.c(androidx.compose.foundation.layout.b.u(emptyModifier, 0.0f, 0.0f, smallPadding, 0.0f, 11), 1.0f), 48f)
      composerImpl.a0(1324015433)
      // The wrapper is rebuilt only when i() reports that onPlayPausePressed changed or the slot
      // still holds EMPTY, so across recompositions with the same callback the stored
      // TestTrackPlayerLambda1Inner1 is reused.
      val callbackChanged = composerImpl.i(onPlayPausePressed)
      var remembered = composerImpl.P()
      if (callbackChanged || remembered === ComposeConstants.EMPTY) {
        remembered = TestTrackPlayerLambda1Inner1(onPlayPausePressed)
        composerImpl.m0(remembered)
      }
      val onClick = remembered as Function0<Any?>
      composerImpl.t(false)
      // The button's content lambda receives soundCheckTrackStarted and lighter, so the started
      // state affects only what is drawn inside it.
      androidx.compose.material3.d.m(onClick, playButtonModifier, false, null, null,
        ComposableLambdas.composableLambda(composerImpl, -276430874, TestTrackPlayerLambda1Inner2(soundCheckTrackStarted, lighter)), composerImpl, 196656,
        28)
      val secondButtonModifier: UiModifier = q.p(androidx.compose.foundation.layout.b.s(emptyModifier, 0.0f, 0.0f, 3), 30f)
      // TestTrackPlayerLambda1Inner3 is passed as is, with no remembered slot, and its content
      // lambda sees only lighter; its flags are 196662 rather than 196656.
      androidx.compose.material3.d.m(TestTrackPlayerLambda1Inner3, secondButtonModifier, false, null, null,
        ComposableLambdas.composableLambda(composerImpl, -1865238001, TestTrackPlayerLambda1Inner4(lighter)), composerImpl, 196662, 28)
      // The first call closes the button row; the second closes the outer row, and its result
      // decides whether traceEventEnd runs.
      ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
      if (ComposeOutlines.endNodeGroupsAndCheckTrace(composerImpl, false, true, false, false)) {
        Tracing.traceEventEnd()
      }
    }
    // Both the skip path and the full layout path return Unit.
    return Unit
  }
}
