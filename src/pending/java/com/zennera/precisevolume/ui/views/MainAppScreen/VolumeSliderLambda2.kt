/*
 * Composable body that, unless the skip check passes, emits one row layout node whose only content
 * is a single g1.b call. That call receives the status_all_volumes string, a 20 sp unit and
 * statusFamily. The row modifier starts from the empty modifier, with 1.0f passed to q.e and four
 * equal 24f values passed to t. The row measure value comes from RowPolicies using
 * Alignments.rowVertical. The node is then created or reused and filled with that value, the
 * locals and the key hash, the content is emitted inside it, and the node is closed.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.foundation.layout.q
import androidx.compose.material3.g1
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import com.zennera.precisevolume.R
import unnamed.Alignments
import unnamed.ComposeRuntime
import androidx.compose.runtime.Composer
import unnamed.CompositionTracing
import unnamed.EmptyModifier
import unnamed.FontFamilies
import unnamed.LayoutNodeHelpers
import androidx.compose.runtime.Applier
import unnamed.NodeUpdater
import unnamed.RowPolicies
import unnamed.StringResources
import unnamed.TextUnits

// Padded full-width row holding the "all volumes" status title.
internal object VolumeSliderLambda2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip path: a masked changed value of 2 together with G() returning true runs only U()
        // and emits nothing.
        if ((changed and 0x0000000b) == 0x00000002 && (composer as c).G()) {
            (composer as c).U()
        } else {
            // The trace label is used only while a trace is active.
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(
                    "com.zennera.precisevolume.ui.views.MainAppScreen.ComposableSingletons\$ExpandableVolumeSliderKt.lambda-2.<anonymous> (ExpandableVolumeSlider.kt:329)",
                )
            }
            val modifier =
                androidx.compose.foundation.layout.b
                    .t(
                        q.e(EmptyModifier.instance, 1.0f),
                        24f,
                        24f,
                        24f,
                        24f,
                    )
            val bias = Alignments.rowVertical
            // targetMode is the composer cast to c; every later composer call here uses this
            // single reference.
            val targetMode = composer as c
            targetMode.a0(693286680)
            val rowModifier = androidx.compose.foundation.layout.a.a
            // Built from the value named rowModifier and the vertical bias; the result is later
            // written into the node with d.f.
            val rowScope = RowPolicies.rowMeasurePolicy(rowModifier, bias, targetMode, 48)
            targetMode.a0(-1323940314)
            // Despite its name, this holds the composite key hash, which is compared with P()
            // below.
            val density = ComposeRuntime.currentCompositeKeyHash(targetMode)
            val compositionLocalMap = targetMode.p()
            val constructor = d.b
            val materializerOf =
                androidx.compose.ui.layout.d.m(
                    modifier,
                )
            // A non-Applier<*> applier is rejected with an exception before any node is created.
            if (targetMode.a !is Applier<*>) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            targetMode.d0()
            // When O is true, d.b is passed to o(); otherwise p0() runs on the current position.
            if (targetMode.O) {
                targetMode.o(constructor)
            } else {
                targetMode.p0()
            }
            androidx.compose.runtime.d.j(targetMode, rowScope, d.f)
            androidx.compose.runtime.d.j(targetMode, compositionLocalMap, d.e)
            val setCompositeKeyHash = d.i
            // The hash update runs when O is true or P() differs from the value read above; for
            // example, 5 against 9 updates it, while a match with O false skips it.
            if (targetMode.O ||
                targetMode.P() != density
            ) {
                LayoutNodeHelpers.updateCompositeKeyHash(density, targetMode, density, setCompositeKeyHash)
            }
            // The g1.b call sits between this materializer step and endLayoutNode, which makes it
            // the row's only content.
            LayoutNodeHelpers.applyMaterializer(0, materializerOf, NodeUpdater(targetMode), targetMode, 2058660585)
            // Arguments are positional: the string is first, the sp(20) value is fourth,
            // statusFamily is seventh and the composer is near the end, so reordering them changes
            // meaning.
            g1.b(
                StringResources.get(R.string.status_all_volumes, targetMode),
                null,
                0L,
                TextUnits.sp(20),
                null,
                null,
                FontFamilies.statusFamily,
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
                targetMode,
                1575936,
                0,
                130998,
            )
            // traceEventEnd runs only when endLayoutNode reports true.
            if (LayoutNodeHelpers.endLayoutNode(targetMode, false, true, false, false)) {
                CompositionTracing.traceEventEnd()
            }
        }
    }
}
