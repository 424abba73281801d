/*
 * Builds the preset dialog's button row with low-level Compose calls: a row node, then a box node
 * inside it, each given a measure policy, locals and a key hash in that order. The first button's
 * click is handled by OpenManagePresetsAction and the second's by
 * ActivatePresetDialogDismissAction. Only the first handler also receives the scope. The class is
 * itself the composable body: each invoke with a Composer and change flags either skips or runs
 * the whole build through to endGroups.
 */
package com.zennera.precisevolume.activities.kotlin

import androidx.compose.foundation.layout.q
import androidx.compose.runtime.c
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import unnamed.ComposeConstants
import unnamed.ComposeHelpers
import unnamed.ComposeTracing
import androidx.compose.runtime.Composer
import unnamed.CoroutineBuilders
import unnamed.DefaultRowScope
import androidx.compose.animation.core.MutableTransitionState
import unnamed.LaunchScope
import unnamed.ModifierCompanion
import androidx.compose.runtime.Applier
import unnamed.NodeUpdater
import unnamed.RowMeasurePolicies
import unnamed.RowWeights

/**
 * Button row of the preset dialog: a weighted box holding the first button, then the dismiss
 * button. The constructor values are only forwarded to the two click handlers.
 */
class ActivatePresetDialogContent(
    private val scope: LaunchScope,
    private val dialog: ActivatePresetDialogKotlin,
    private val volumeDialogTransitionState: MutableTransitionState<Boolean>,
    private val equalizerDialogTransitionState: MutableTransitionState<Boolean>,
    private val activatePresetDialogType: ActivatePresetDialogType,
    private val animationDuration: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composerApi: Composer, changed: Int) {
        // The cast is unchecked, so a Composer of any other class throws ClassCastException before
        // anything is emitted.
        val composer = composerApi as c
        // When the flag test passes and G() returns true, only U() runs, and no node, handler or
        // trace event is created on that call.
        if ((changed and 0xb) == 2 && composer.G()) {
            composer.U()
        } else {
            // The start event is written only while a trace is in progress; whether the end event
            // is written depends only on endGroups' result at the bottom.
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.ActivatePresetDialogKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ActivatePresetDialogKotlin.kt:335)")
            }
            val modifier = ModifierCompanion.instance
            val rowModifier = q.e(modifier, 1.0f)

            // Row: full width, holding a weighted box with the first button and the dismiss button
            composer.a0(693286680)
            val rowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                androidx.compose.foundation.layout.a.a,
                ComposeConstants.rowVerticalAlignment,
                composer,
                48
            )
            composer.a0(-1323940314)
            // The hash is read before the node is set up, then compared with P() below to decide
            // whether it must be written again.
            val rowKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer)
            val rowLocals = composer.p()
            val nodeFactory = androidx.compose.ui.node.d.b
            val rowContent = androidx.compose.ui.layout.d.m(rowModifier)
            // This is computed once and reused for the box check, so both nodes are tested against
            // the same result.
            val hasNodeApplier = composer.a is Applier<*>
            if (!hasNodeApplier) {
                CoroutineBuilders.invalidApplier()
            }
            composer.d0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.p0()
            }
            // These setters and nodeFactory are fetched once and reused for the box, so both nodes
            // are set up by the same steps in the same order.
            val setMeasurePolicy = androidx.compose.ui.node.d.f
            androidx.compose.runtime.d.j(composer, rowMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.d.e
            androidx.compose.runtime.d.j(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.d.i
            // The hash is written only when O is set or the stored value from P() differs, so an
            // unchanged hash causes no write.
            if (composer.O || composer.P() != rowKeyHash) {
                ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeHelpers.materializeContent(0, rowContent, NodeUpdater(composer), composer, 2058660585)

            // Box taking the remaining width of the row
            val boxModifier = q.e(RowWeights.weight(DefaultRowScope.instance, modifier, 1.0f), 1.0f)
            composer.a0(733328855)
            val boxMeasurePolicy = androidx.compose.foundation.layout.e.c(
                ComposeConstants.boxContentAlignment,
                false,
                composer,
                0
            )
            composer.a0(-1323940314)
            val boxKeyHash = CoroutineBuilders.currentCompositeKeyHash(composer)
            val boxLocals = composer.p()
            val boxContent = androidx.compose.ui.layout.d.m(boxModifier)
            if (!hasNodeApplier) {
                CoroutineBuilders.invalidApplier()
            }
            composer.d0()
            if (composer.O) {
                composer.o(nodeFactory)
            } else {
                composer.p0()
            }
            androidx.compose.runtime.d.j(composer, boxMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d.j(composer, boxLocals, setLocals)
            if (composer.O || composer.P() != boxKeyHash) {
                ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            boxContent.i(NodeUpdater(composer), composer, 0)
            composer.a0(2058660585)
            // A new OpenManagePresetsAction is built on every non-skipped call, carrying all six
            // constructor values.
            androidx.compose.material3.d.u(
                OpenManagePresetsAction(scope, dialog, volumeDialogTransitionState, equalizerDialogTransitionState, activatePresetDialogType, animationDuration),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ActivatePresetDialogLambdas.actionButtonContent,
                composer,
                805306368,
                510
            )
            // These calls come before the dismiss button so that it lands beside the box in the
            // row rather than inside it.
            composer.t(false)
            composer.t(true)
            composer.t(false)
            composer.t(false)
            // This handler takes five of the six values and is not given the scope.
            androidx.compose.material3.d.u(
                ActivatePresetDialogDismissAction(
                    dialog,
                    volumeDialogTransitionState,
                    equalizerDialogTransitionState,
                    activatePresetDialogType,
                    animationDuration
                ),
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                ActivatePresetDialogLambdas.dismissButtonContent,
                composer,
                805306368,
                510
            )
            // Every non-skipped call reaches this line; the trace end runs only when endGroups
            // returns true.
            if (ComposeHelpers.endGroups(composer, false, true, false, false)) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
