/*
 * Content of the multiplier card. A column holds a header row with the multiplier label and its
 * current value, a scale row labelled 0, 2.5, 5, 7.5 and 10, and a slider row. The displayed value
 * is derived from the multiplier state and the profile's methodId at composition time. The slider
 * shows the Float given at construction and sends changes through
 * Step6CalibratorLambda3_1_1_3_1_3_1 to the repo. Nodes follow the same fixed composer sequence as
 * the enclosing body and close in reverse order.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.q
import androidx.compose.material3.g1
import androidx.compose.material3.u0
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.R
import unnamed.Alignments
import unnamed.AppFonts
import unnamed.ColumnLayout
import unnamed.ColumnReceiver
import unnamed.ComposeTracing
import unnamed.CoroutineBuilders
import unnamed.FloatSpan
import unnamed.LayoutGroups
import unnamed.ModifierRoot
import androidx.compose.runtime.Applier
import unnamed.j.ObservableState
import unnamed.PrecisionProfile
import unnamed.ResourceLoader
import unnamed.RowLayout
import unnamed.RowWeights as RowReceiver
import unnamed.RowReceiverImpl
import unnamed.SkippableComposer
import unnamed.Units
import unnamed.VolumeEffectController

/**
 * All five values are captured when the body builds the card. The two states are read on each run,
 * while the Float and the mode flag stay as they were at construction.
 */
internal class Step6CalibratorLambda3_1_1_3(
    private val currentlyEditingProfile: ObservableState,
    private val multiplier: ObservableState,
    private val multiplierAdjustedForPositiveGain: Float,
    private val precisionProfilesMultiplierRepo: VolumeEffectController,
    private val modeIsPositiveGain: Boolean
) : Function3<ColumnReceiver, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnReceiver, composer: Composer, changed: Int) {
        // Returns before tracing when (changed and 81) == 16 and G() is true, so the card's column
        // is not emitted on that pass.
        if ((changed and 81) == 16 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
            return
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Step6_Calibrator.kt:207)")
        }

        val modifier = ModifierRoot.instance
        val padding = 16f
        // Padding 16 goes into three slots of the card column's modifier and 0 into the second.
        val cardModifier = androidx.compose.foundation.layout.b.u(modifier, padding, 0.0f, padding, padding, 2)
        // Local copies of the fields are read once here and used by everything below in this run.
        val currentlyEditingProfile = currentlyEditingProfile
        val multiplier = multiplier
        val multiplierAdjustedForPositiveGain = multiplierAdjustedForPositiveGain
        val precisionProfilesMultiplierRepo = precisionProfilesMultiplierRepo
        val modeIsPositiveGain = modeIsPositiveGain
        val composer2 = composer as androidx.compose.runtime.c

        // Column
        composer2.a0(-483455358)
        val columnMeasurePolicy = ColumnLayout.measurePolicy(
            androidx.compose.foundation.layout.a.c,
            Alignments.columnStart,
            composer2,
            0
        )
        composer2.a0(-1323940314)
        val columnKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val columnLocalMap = composer2.p()
        val nodeConstructor = androidx.compose.ui.node.d.b
        val columnContent = androidx.compose.ui.layout.d.m(cardModifier)
        // The applier check is evaluated once and reused before every node in the card. A
        // non-Applier leads to invalidApplier() and a thrown NullPointerException.
        val hasNodeApplier = composer2.applier is Applier<*>
        if (!hasNodeApplier) {
            CoroutineBuilders.invalidApplier()
            throw NullPointerException()
        }
        composer2.d0()
        // O picks o(nodeConstructor) over p0() and also forces the key-hash write. Each later node
        // repeats this with its own policy, locals and hash.
        if (composer2.O) {
            composer2.o(nodeConstructor)
        } else {
            composer2.p0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        androidx.compose.runtime.d.j(composer2, columnMeasurePolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.d.e
        androidx.compose.runtime.d.j(composer2, columnLocalMap, setLocals)
        val setKeyHash = androidx.compose.ui.node.d.SetCompositeKeyHash
        if (composer2.O || composer2.P() != columnKeyHash) {
            LayoutGroups.setKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash)
        }
        // Opens the card column, which is closed only by endNodeAndCheckTrace after the slider
        // row.
        LayoutGroups.startContent(0, columnContent, SkippableComposer(composer2), composer2, 2058660585)

        // Header row: label and current multiplier
        val headerModifier = q.e(modifier, 1.0f)
        // The header row uses a.a with Alignments.rowTop, and the scale row reuses both. The
        // header row is closed by the first endNode after the value text.
        composer2.a0(693286680)
        val rowArrangement = androidx.compose.foundation.layout.a.a
        val rowAlignment = Alignments.rowTop
        val headerMeasurePolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer2, 0)
        composer2.a0(-1323940314)
        val headerKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val headerLocalMap = composer2.p()
        val headerContent = androidx.compose.ui.layout.d.m(headerModifier)
        if (!hasNodeApplier) {
            CoroutineBuilders.invalidApplier()
            throw NullPointerException()
        }
        composer2.d0()
        if (composer2.O) {
            composer2.o(nodeConstructor)
        } else {
            composer2.p0()
        }
        androidx.compose.runtime.d.j(composer2, headerMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer2, headerLocalMap, setLocals)
        if (composer2.O || composer2.P() != headerKeyHash) {
            LayoutGroups.setKeyHash(headerKeyHash, composer2, headerKeyHash, setKeyHash)
        }
        LayoutGroups.startContent(0, headerContent, SkippableComposer(composer2), composer2, 2058660585)
        val rowScope = RowReceiverImpl.instance
        // Only the label carries weight 1.0f; the value text has none. Both take 16 in the second
        // and fourth padding slots.
        val textModifier = androidx.compose.foundation.layout.b.u(
            RowReceiver.weight(rowScope, q.e(modifier, 1.0f), 1.0f),
            0.0f,
            padding,
            0.0f,
            padding,
            5
        )
        val headingFont = AppFonts.headingFont
        // The label and the value share the same 20 sp size and heading font.
        val labelSize = Units.sp(20)
        g1.b(
            ResourceLoader.string(R.string.generic_multiplier, composer2),
            textModifier,
            0L,
            labelSize,
            null,
            null,
            headingFont,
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
            composer2,
            1575936,
            0,
            130996
        )
        // methodId is read from the profile on each run; the cast throws if the state holds
        // anything other than a PrecisionProfile.
        val methodId = (currentlyEditingProfile.value as PrecisionProfile).methodId
        // For methodId cd5846a3-… the value is multiplier / 20; for any other id it is 10 minus
        // that. A multiplier of 50 shows 2.5 in the first case and 7.5 in the second, and 100
        // shows 5.0 in both. With a multiplier inside the slider's 0 to 200 span, both formulas
        // stay within the 0 to 10 labels.
        val actualMultiplier =
            if (methodId == "cd5846a3-fe40-431b-9584-a57919b2f43b") {
                (multiplier.value as Number).toFloat() / 20.0f
            } else {
                10.0f - (multiplier.value as Number).toFloat() / 20
            }
        val valueTextModifier = androidx.compose.foundation.layout.b.u(modifier, 0.0f, padding, 0.0f, padding, 5)
        val valueSize = Units.sp(20)
        val twenty = 20f
        // The value is rounded to the nearest 0.05. For example, 2.537 gives Math.round(50.74) =
        // 51, and 51 / 20.0f = 2.55.
        g1.b(
            (Math.round(actualMultiplier * twenty) / 20.0f).toString(),
            valueTextModifier,
            0L,
            valueSize,
            null,
            null,
            headingFont,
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
            composer2,
            1575984,
            0,
            130996
        )
        LayoutGroups.endNode(composer2, false, true, false, false)

        // Scale row
        val scaleRowModifier = androidx.compose.foundation.layout.b.u(q.e(modifier, 1.0f), twenty, 0.0f, twenty, 0.0f, 10)
        // The scale row uses 20 in its first and third padding slots, wider than the 8 used around
        // the slider.
        composer2.a0(693286680)
        val scaleRowMeasurePolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer2, 0)
        composer2.a0(-1323940314)
        val scaleRowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val scaleRowLocalMap = composer2.p()
        val scaleRowContent = androidx.compose.ui.layout.d.m(scaleRowModifier)
        if (!hasNodeApplier) {
            CoroutineBuilders.invalidApplier()
            throw NullPointerException()
        }
        composer2.d0()
        if (composer2.O) {
            composer2.o(nodeConstructor)
        } else {
            composer2.p0()
        }
        androidx.compose.runtime.d.j(composer2, scaleRowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer2, scaleRowLocalMap, setLocals)
        if (composer2.O || composer2.P() != scaleRowKeyHash) {
            LayoutGroups.setKeyHash(scaleRowKeyHash, composer2, scaleRowKeyHash, setKeyHash)
        }
        // Opens the scale row, which is closed by the second endNode after the 10 label.
        LayoutGroups.startContent(0, scaleRowContent, SkippableComposer(composer2), composer2, 2058660585)

        // Left half of the scale
        val leftHalfModifier = RowReceiver.weight(rowScope, q.e(modifier, 1.0f), 1.0f)
        // Both halves take weight 1.0f. The 5 label sits in the row between them rather than in
        // either box.
        composer2.a0(733328855)
        val topStart = Alignments.topStart
        val leftHalfMeasurePolicy = androidx.compose.foundation.layout.e.c(topStart, false, composer2, 0)
        composer2.a0(-1323940314)
        val leftHalfKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val leftHalfLocalMap = composer2.p()
        val leftHalfContent = androidx.compose.ui.layout.d.m(leftHalfModifier)
        if (!hasNodeApplier) {
            CoroutineBuilders.invalidApplier()
            throw NullPointerException()
        }
        composer2.d0()
        if (composer2.O) {
            composer2.o(nodeConstructor)
        } else {
            composer2.p0()
        }
        androidx.compose.runtime.d.j(composer2, leftHalfMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer2, leftHalfLocalMap, setLocals)
        if (composer2.O || composer2.P() != leftHalfKeyHash) {
            LayoutGroups.setKeyHash(leftHalfKeyHash, composer2, leftHalfKeyHash, setKeyHash)
        }
        // Opens the left box; within it, 0 is aligned to Alignments.centerStart and 2.5 to
        // Alignments.center.
        LayoutGroups.startContent(0, leftHalfContent, SkippableComposer(composer2), composer2, 2058660585)
        val boxScope = androidx.compose.foundation.layout.g.a
        val zeroModifier = boxScope.a(modifier, Alignments.centerStart)
        val regularFont = AppFonts.regular
        g1.b(
            "0",
            zeroModifier,
            0L,
            0L,
            null,
            null,
            regularFont,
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
            composer2,
            1572870,
            0,
            131004
        )
        val center = Alignments.center
        g1.b(
            "2.5",
            boxScope.a(modifier, center),
            0L,
            0L,
            null,
            null,
            regularFont,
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
            composer2,
            1572870,
            0,
            131004
        )
        // Closes the left box before the 5 label, which has a null modifier and so no alignment of
        // its own.
        LayoutGroups.endNode(composer2, false, true, false, false)
        g1.b(
            "5",
            null,
            0L,
            0L,
            null,
            null,
            regularFont,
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
            composer2,
            1572870,
            0,
            131006
        )

        // Right half of the scale
        val rightHalfModifier = RowReceiver.weight(rowScope, q.e(modifier, 1.0f), 1.0f)
        composer2.a0(733328855)
        val rightHalfMeasurePolicy = androidx.compose.foundation.layout.e.c(topStart, false, composer2, 0)
        composer2.a0(-1323940314)
        val rightHalfKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val rightHalfLocalMap = composer2.p()
        val rightHalfContent = androidx.compose.ui.layout.d.m(rightHalfModifier)
        if (!hasNodeApplier) {
            CoroutineBuilders.invalidApplier()
            throw NullPointerException()
        }
        composer2.d0()
        if (composer2.O) {
            composer2.o(nodeConstructor)
        } else {
            composer2.p0()
        }
        androidx.compose.runtime.d.j(composer2, rightHalfMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer2, rightHalfLocalMap, setLocals)
        if (composer2.O || composer2.P() != rightHalfKeyHash) {
            LayoutGroups.setKeyHash(rightHalfKeyHash, composer2, rightHalfKeyHash, setKeyHash)
        }
        // Opens the right box, where 7.5 is aligned to Alignments.center and 10 to
        // Alignments.centerEnd, mirroring the left box.
        LayoutGroups.startContent(0, rightHalfContent, SkippableComposer(composer2), composer2, 2058660585)
        g1.b(
            "7.5",
            boxScope.a(modifier, center),
            0L,
            0L,
            null,
            null,
            regularFont,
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
            composer2,
            1572870,
            0,
            131004
        )
        g1.b(
            "10",
            boxScope.a(modifier, Alignments.centerEnd),
            0L,
            0L,
            null,
            null,
            regularFont,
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
            composer2,
            1572870,
            0,
            131004
        )
        // Closes the right box, then the scale row.
        LayoutGroups.endNode(composer2, false, true, false, false)
        LayoutGroups.endNode(composer2, false, true, false, false)

        // Slider row
        val sliderRowWidth = q.e(modifier, 1.0f)
        val sliderPadding = 8f
        val sliderRowModifier = androidx.compose.foundation.layout.b.u(sliderRowWidth, 0.0f, sliderPadding, 0.0f, sliderPadding, 5)
        // The slider row aligns with Alignments.centerVertically and passes 48 instead of 0 as the
        // last measure-policy argument.
        val centerVertically = Alignments.centerVertically
        composer2.a0(693286680)
        val sliderRowMeasurePolicy = RowLayout.measurePolicy(rowArrangement, centerVertically, composer2, 48)
        composer2.a0(-1323940314)
        val sliderRowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val sliderRowLocalMap = composer2.p()
        val sliderRowContent = androidx.compose.ui.layout.d.m(sliderRowModifier)
        if (!hasNodeApplier) {
            CoroutineBuilders.invalidApplier()
            throw NullPointerException()
        }
        composer2.d0()
        if (composer2.O) {
            composer2.o(nodeConstructor)
        } else {
            composer2.p0()
        }
        androidx.compose.runtime.d.j(composer2, sliderRowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer2, sliderRowLocalMap, setLocals)
        if (composer2.O || composer2.P() != sliderRowKeyHash) {
            LayoutGroups.setKeyHash(sliderRowKeyHash, composer2, sliderRowKeyHash, setKeyHash)
        }
        LayoutGroups.startContent(0, sliderRowContent, SkippableComposer(composer2), composer2, 2058660585)
        // The slider takes weight 1.0f and 8 in its first and third padding slots, inside a row
        // with 8 in its second and fourth.
        val sliderModifier = androidx.compose.foundation.layout.b.u(
            RowReceiver.weight(rowScope, q.e(modifier, 1.0f), 1.0f),
            sliderPadding,
            0.0f,
            sliderPadding,
            0.0f,
            10
        )
        // The range 0 to 200 matches the span that the change handler inverts with 200 - x when
        // the mode is not positive gain.
        val sliderRange = FloatSpan(0.0f, 200.0f)
        // The first argument is the Float fixed at construction, and nothing here changes it. The
        // handler only reports to the repo, so a different value reaches this call only through a
        // newly built card lambda.
        u0.a(
            multiplierAdjustedForPositiveGain,
            Step6CalibratorLambda3_1_1_3_1_3_1(precisionProfilesMultiplierRepo, modeIsPositiveGain),
            sliderModifier,
            false,
            sliderRange,
            0,
            null,
            null,
            null,
            composer2,
            0,
            488
        )
        // Closes the slider row; the next call closes the card column and decides whether to end
        // the trace.
        LayoutGroups.endNode(composer2, false, true, false, false)
        if (LayoutGroups.endNodeAndCheckTrace(composer2, false, true, false, false)) {
            ComposeTracing.traceEventEnd()
        }
    }
}
