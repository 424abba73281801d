/*
 * Builds the calibrator step's content area from the host's padding values. An outer column holds
 * a padded column, which contains the sound-check toggle, the instruction text, the multiplier
 * card and the left and right buttons. After it comes a bottom box with the finish button and a
 * nested box for the method selector. The constructor's states are read during composition to pick
 * labels, enabled flags and bottom padding, while the click handlers are separate classes that
 * read the same states again when pressed. Each layout node follows one fixed sequence of composer
 * calls, and nodes are closed in reverse order of opening.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import android.graphics.Color
import androidx.compose.foundation.layout.q
import androidx.compose.material3.g1
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts.PrecisionProfilesParts
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.Alignments
import unnamed.AppFonts
import unnamed.ButtonStyles
import unnamed.ColumnLayout
import unnamed.ColumnModifierRoot as ColumnReceiver
import unnamed.ComposableLambdas
import unnamed.ComposeTracing
import unnamed.ContentPadding
import unnamed.CoroutineBuilders
import unnamed.j.DpValue as Dimension
import unnamed.LayoutGroups
import unnamed.ModifierRoot
import androidx.compose.runtime.Applier
import unnamed.j.ObservableState
import unnamed.PrecisionProfile
import unnamed.ResourceLoader
import unnamed.RowLayout
import unnamed.AlignmentHelper as RowReceiver
import unnamed.RowReceiverImpl
import unnamed.SkippableComposer
import unnamed.top
import unnamed.VolumeEffectController

/**
 * Each ObservableState is cast when read: soundCheckTrackStarted and leftButtonPressed to Boolean,
 * animateBottomPadding to Dimension and currentlyEditingProfile to PrecisionProfile. A state
 * holding another type therefore throws ClassCastException during composition. modeIsPositiveGain
 * and multiplierAdjustedForPositiveGain are plain values fixed when this object is built.
 */
class `Step6_CalibratorKt$Step6_Calibrator$3`(
    private val animateBottomPadding: ObservableState,
    private val soundCheckTrackStarted: ObservableState,
    private val viewModel: PrecisionProfilesViewModel,
    private val modeIsPositiveGain: Boolean,
    private val sharedFunctionality: SharedFunctionality,
    private val currentlyEditingProfile: ObservableState,
    private val multiplier: ObservableState,
    private val multiplierAdjustedForPositiveGain: Float,
    private val precisionProfilesMultiplierRepo: VolumeEffectController,
    private val leftButtonPressed: ObservableState,
    private val resources: Resources
) : Function3<ContentPadding, Composer, Int, Unit> {
    override fun invoke(paddingValues: ContentPadding, composer: Composer, changed: Int) {
        // dirty starts as the caller's flags. Only when changed has none of the bits in 14 set
        // does it add 4 or 2, depending on what composer g() returns for paddingValues.
        var dirty = changed
        if ((changed and 14) == 0) {
            dirty = changed or (if ((composer as androidx.compose.runtime.c).g(paddingValues)) 4 else 2)
        }
        // With (dirty and 91) == 18 and G() true, U() is called and the method returns before
        // tracing starts, so none of the layout below is emitted on that pass.
        if ((dirty and 91) == 18 && (composer as androidx.compose.runtime.c).G()) {
            composer.U()
            return
        }
        // The trace is opened only when one is in progress; the matching end at the bottom depends
        // on the value endNodeAndCheckTrace returns.
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step6_Calibrator.<anonymous> (Step6_Calibrator.kt:166)")
        }

        val modifier = ModifierRoot.instance
        val fillMaxSize = q.c
        val composer2 = composer as androidx.compose.runtime.c

        // Outer column
        composer2.a0(-483455358)
        // The same arrangement and columnStart alignment feed the measure policies of all three
        // columns in this method.
        val columnArrangement = androidx.compose.foundation.layout.a.c
        val columnAlignment = Alignments.columnStart
        val screenMeasurePolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer2, 0)
        composer2.a0(-1323940314)
        val screenKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val screenLocalMap = composer2.p()
        val nodeConstructor = androidx.compose.ui.node.d.b
        val screenContent = androidx.compose.ui.layout.d.m(fillMaxSize)
        // The applier type is tested once here and the result is reused before every node below.
        // If it is not an Applier, invalidApplier() runs and a NullPointerException is thrown
        // before any node is created.
        val hasNodeApplier = composer2.applier is Applier<*>
        if (!hasNodeApplier) {
            CoroutineBuilders.invalidApplier()
            throw NullPointerException()
        }
        composer2.d0()
        // composer2.O chooses o(nodeConstructor) over p0(), and the same flag also forces the
        // key-hash write a few steps later.
        if (composer2.O) {
            composer2.o(nodeConstructor)
        } else {
            composer2.p0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d.f
        // The measure policy is applied before the local map and the key hash; every nested node
        // below repeats this order with its own values.
        androidx.compose.runtime.d.j(composer2, screenMeasurePolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.d.e
        androidx.compose.runtime.d.j(composer2, screenLocalMap, setLocals)
        val setKeyHash = androidx.compose.ui.node.d.SetCompositeKeyHash
        // The key hash is written when O is set or when P() differs from the freshly read hash, so
        // an unchanged hash on a later pass is not rewritten.
        if (composer2.O || composer2.P() != screenKeyHash) {
            LayoutGroups.setKeyHash(screenKeyHash, composer2, screenKeyHash, setKeyHash)
        }
        // Opens the outer column, which stays open until the endNodeAndCheckTrace call at the very
        // end.
        LayoutGroups.startContent(0, screenContent, SkippableComposer(composer2), composer2, 2058660585)

        // Scrollable column below the top bar
        val columnMargins = androidx.compose.foundation.layout.b.u(
            androidx.compose.foundation.e.q(
                ColumnReceiver.wrap(modifier).then(fillMaxSize),
                androidx.compose.foundation.e.p(composer2)
            ),
            0.0f,
            paddingValues.top(),
            0.0f,
            0.0f,
            13
        )
        // The padded column passes paddingValues.top() in one padding slot and zeros in the other
        // three. It is built on the modifier chain of fillMaxSize wrapped by e.q and e.p.
        composer2.a0(-483455358)
        val columnMeasure = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer2, 0)
        composer2.a0(-1323940314)
        val columnKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val columnLocalMap = composer2.p()
        val columnContent = androidx.compose.ui.layout.d.m(columnMargins)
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
        androidx.compose.runtime.d.j(composer2, columnMeasure, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer2, columnLocalMap, setLocals)
        if (composer2.O || composer2.P() != columnKeyHash) {
            LayoutGroups.setKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash)
        }
        // This column opens through columnContent.i and a0(2058660585) rather than startContent.
        // It is closed by the second of the two endNode calls that follow the button row.
        columnContent.i(SkippableComposer(composer2), composer2, 0)
        composer2.a0(2058660585)

        // The toggle gets the Boolean as read now, while its click handler reads
        // soundCheckTrackStarted again when pressed, so the handler acts on the value at click
        // time.
        SoundCheckToggle(
            0,
            composer2,
            Step6CalibratorLambda3_1_1_1(soundCheckTrackStarted, viewModel),
            soundCheckTrackStarted.value as Boolean
        )

        // Instructions
        val horizontalPadding = 24f
        // Horizontal padding of 24 goes into the first and third padding slots of a row-wide
        // modifier for the instructions column.
        val soundTrackText = androidx.compose.foundation.layout.b.u(
            q.e(modifier, 1.0f),
            horizontalPadding,
            0.0f,
            horizontalPadding,
            0.0f,
            10
        )
        composer2.a0(-483455358)
        val soundCheckArrangementMeasure = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer2, 0)
        composer2.a0(-1323940314)
        val soundCheckArrangementKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val soundCheckLocalMap = composer2.p()
        val soundCheckArrangementContent = androidx.compose.ui.layout.d.m(soundTrackText)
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
        androidx.compose.runtime.d.j(composer2, soundCheckArrangementMeasure, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer2, soundCheckLocalMap, setLocals)
        if (composer2.O || composer2.P() != soundCheckArrangementKeyHash) {
            LayoutGroups.setKeyHash(soundCheckArrangementKeyHash, composer2, soundCheckArrangementKeyHash, setKeyHash)
        }
        // Opens the instructions column, which is closed by the first endNode after the notice
        // text.
        LayoutGroups.startContent(0, soundCheckArrangementContent, SkippableComposer(composer2), composer2, 2058660585)
        // The resource text is searched for the literal {arg0}; String.replace returns it
        // unchanged when that placeholder is absent.
        val instructionsText = ResourceLoader.string(
            R.string.notice_precision_profiles_calibration_adjust_left_right,
            composer2
        )
        // maxGain is 50 in positive-gain mode and 150 otherwise. The value put into the text is
        // maxGain / 20 rounded to the nearest 0.05, so 50 gives 2.5 and 150 gives 7.5.
        val maxGain: Float
        if (modeIsPositiveGain) {
            maxGain = 50.0f
        } else {
            maxGain = 150.0f
        }
        val twenty = 20f
        // Math.round on the Float yields an Int, which is then divided by 20.0f. The inserted text
        // is therefore a Float string such as 2.5 or 7.5, never a bare integer.
        val noticeText = instructionsText.replace(
            "{arg0}",
            (Math.round(maxGain / 20.0f * twenty) / 20.0f).toString()
        )
        val spacing = 16f
        // The notice text gets 16 of top padding and AppFonts.regular.
        g1.b(
            noticeText,
            androidx.compose.foundation.layout.b.u(modifier, 0.0f, spacing, 0.0f, 0.0f, 13),
            0L,
            0L,
            null,
            null,
            AppFonts.regular,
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
            1572912,
            0,
            131004
        )
        // Closes the instructions column. The multiplier card that follows gets a content lambda
        // keyed -1158357620, which receives the profile and multiplier states plus the Float and
        // the mode flag as they are when this body runs.
        LayoutGroups.endNode(composer2, false, true, false, false)

        // Multiplier card
        androidx.compose.material3.d.q(
            androidx.compose.foundation.layout.b.u(modifier, spacing, spacing, spacing, 0.0f, 8),
            null,
            null,
            null,
            null,
            ComposableLambdas.create(
                composer2,
                -1158357620,
                Step6CalibratorLambda3_1_1_3(
                    currentlyEditingProfile,
                    multiplier,
                    multiplierAdjustedForPositiveGain,
                    precisionProfilesMultiplierRepo,
                    modeIsPositiveGain
                )
            ),
            composer2,
            196608,
            30
        )

        // Left and right buttons
        val buttonColor = androidx.compose.ui.graphics.b.c(Color.parseColor("#7293BF"))
        val buttonRowWidth = q.e(modifier, 1.0f)
        val gap = 8f
        val previewModifier = androidx.compose.foundation.layout.b.u(buttonRowWidth, spacing, gap, spacing, 0.0f, 8)
        composer2.a0(693286680)
        val previewRowMeasure = RowLayout.measurePolicy(
            androidx.compose.foundation.layout.a.a,
            Alignments.rowTop,
            composer2,
            0
        )
        composer2.a0(-1323940314)
        val previewRowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val previewRowLocalMap = composer2.p()
        val previewRowContent = androidx.compose.ui.layout.d.m(previewModifier)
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
        androidx.compose.runtime.d.j(composer2, previewRowMeasure, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer2, previewRowLocalMap, setLocals)
        if (composer2.O || composer2.P() != previewRowKeyHash) {
            LayoutGroups.setKeyHash(previewRowKeyHash, composer2, previewRowKeyHash, setKeyHash)
        }
        LayoutGroups.startContent(0, previewRowContent, SkippableComposer(composer2), composer2, 2058660585)
        val rowScope = RowReceiverImpl.instance
        // Both buttons share buttonColor, but ButtonStyles.colors is called separately for each.
        val leftButtonColors = ButtonStyles.colors(buttonColor, composer2, 0, 14)
        // Both buttons use weight 1.0f on a row-wide modifier. The left one puts spacing and gap
        // in its middle padding slots, the right one gap and spacing, and both put 20 in the last.
        val leftButtonModifier = androidx.compose.foundation.layout.b.u(
            RowReceiver.weight(rowScope, q.e(modifier, 1.0f), 1.0f),
            0.0f,
            spacing,
            gap,
            twenty,
            1
        )
        // In the same argument slot, the left button receives !leftButtonPressed and the right
        // button receives leftButtonPressed, so exactly one of the two gets true on any pass.
        val notPressedLeftButton = !(leftButtonPressed.value as Boolean)
        // Both click handlers recheck leftButtonPressed themselves, so a press that reaches a
        // handler whose guard does not match does nothing.
        androidx.compose.material3.d.k(
            Step6CalibratorLambda3_1_1_4_1(
                leftButtonPressed,
                currentlyEditingProfile,
                precisionProfilesMultiplierRepo,
                viewModel
            ),
            leftButtonModifier,
            notPressedLeftButton,
            null,
            leftButtonColors,
            null,
            null,
            null,
            null,
            Step6CalibratorSlots.leftButtonContent,
            composer2,
            805306368,
            488
        )
        val rightButtonColors = ButtonStyles.colors(buttonColor, composer2, 0, 14)
        val rightButtonModifier = androidx.compose.foundation.layout.b.u(
            RowReceiver.weight(rowScope, q.e(modifier, 1.0f), 1.0f),
            gap,
            spacing,
            0.0f,
            twenty,
            4
        )
        val pressedLeftButton = leftButtonPressed.value as Boolean
        androidx.compose.material3.d.k(
            Step6CalibratorLambda3_1_1_4_2(
                leftButtonPressed,
                currentlyEditingProfile,
                precisionProfilesMultiplierRepo,
                viewModel
            ),
            rightButtonModifier,
            pressedLeftButton,
            null,
            rightButtonColors,
            null,
            null,
            null,
            null,
            Step6CalibratorSlots.rightButtonContent,
            composer2,
            805306368,
            488
        )
        // Closes the button row and then the padded column opened after the outer column.
        LayoutGroups.endNode(composer2, false, true, false, false)
        LayoutGroups.endNode(composer2, false, true, false, false)

        // Bottom area with the finish button and the method selector
        val bottomModifier = androidx.compose.foundation.layout.b.u(
            q.e(modifier, 1.0f),
            0.0f,
            0.0f,
            spacing,
            (animateBottomPadding.value as Dimension).value,
            3
        )
        // The bottom box's modifier takes its bottom padding from animateBottomPadding, read as
        // Dimension and unwrapped to its float on this pass.
        composer2.a0(733328855)
        val topStart = Alignments.topStart
        val bottomMeasurePolicy = androidx.compose.foundation.layout.e.c(topStart, false, composer2, 0)
        composer2.a0(-1323940314)
        val bottomKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val bottomLocalMap = composer2.p()
        val bottomContent = androidx.compose.ui.layout.d.m(bottomModifier)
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
        androidx.compose.runtime.d.j(composer2, bottomMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer2, bottomLocalMap, setLocals)
        if (composer2.O || composer2.P() != bottomKeyHash) {
            LayoutGroups.setKeyHash(bottomKeyHash, composer2, bottomKeyHash, setKeyHash)
        }
        LayoutGroups.startContent(0, bottomContent, SkippableComposer(composer2), composer2, 2058660585)
        val boxScope = androidx.compose.foundation.layout.g.a
        // Finish runs Step6CalibratorLambda3_1_2_1 with the profile state. Its label is read
        // through resources rather than ResourceLoader.
        val finishAction = Step6CalibratorLambda3_1_2_1(currentlyEditingProfile, viewModel)
        val finishText = resources.getString(R.string.action_finish)
        PrecisionProfilesParts.BottomActionButton(finishAction, resources, true, finishText, composer2, 448, 0)
        // The method names come from a string array resource and are copied into a list for
        // MethodSelector.
        val availableMethods = ResourceLoader.stringArray(R.array.precision_profiles_methods_array, composer2).toList()
        // The selector box is placed with Alignments.bottomCenter inside the bottom box that also
        // holds the finish button.
        val selectorModifier = androidx.compose.foundation.layout.b.s(
            boxScope.a(q.e(modifier, 1.0f), Alignments.bottomCenter),
            0.0f,
            0.0f,
            3
        )
        composer2.a0(733328855)
        val selectorMeasurePolicy = androidx.compose.foundation.layout.e.c(topStart, false, composer2, 0)
        composer2.a0(-1323940314)
        val selectorKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer2)
        val selectorLocalMap = composer2.p()
        val selectorContent = androidx.compose.ui.layout.d.m(selectorModifier)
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
        androidx.compose.runtime.d.j(composer2, selectorMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d.j(composer2, selectorLocalMap, setLocals)
        if (composer2.O || composer2.P() != selectorKeyHash) {
            LayoutGroups.setKeyHash(selectorKeyHash, composer2, selectorKeyHash, setKeyHash)
        }
        LayoutGroups.startContent(0, selectorContent, SkippableComposer(composer2), composer2, 2058660585)
        // MethodSelector receives the profile as cast now, plus a callback that does nothing.
        PrecisionProfilesParts.MethodSelector(
            viewModel,
            Step6CalibratorLambda3_1_2_2_1,
            availableMethods,
            currentlyEditingProfile.value as PrecisionProfile,
            composer2,
            4664
        )
        // Closes the selector box and then the bottom box. The final call closes the outer column
        // and reports whether to end the trace.
        LayoutGroups.endNode(composer2, false, true, false, false)
        LayoutGroups.endNode(composer2, false, true, false, false)
        if (LayoutGroups.endNodeAndCheckTrace(composer2, false, true, false, false)) {
            ComposeTracing.traceEventEnd()
        }
    }
}
