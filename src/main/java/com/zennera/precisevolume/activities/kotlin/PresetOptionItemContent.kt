/*
 * Draws one entry of a preset option list and makes it selectable. Each call reads the item index
 * and change flags, then either skips the item or emits a box node. The box's modifier is clipped
 * with the theme's small shape and made clickable with a ripple and a PresetOptionSelectAction for
 * that index. Inside the box, a row node holds the label optionLabels[index] at 18 sp in the
 * theme's labelColor. Groups are opened box first, then row, so new content must sit between the
 * matching opening and closing calls.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.ComposeConstants
import unnamed.ComposeOutlines
import unnamed.ComposerUtil
import unnamed.CompositionTracing
import unnamed.EmptyModifier
import unnamed.FontWeights
import unnamed.FourArgFunction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier
import unnamed.NodeUpdater
import unnamed.ObservableState
import unnamed.RememberHelpers
import unnamed.RippleFactory
import unnamed.RowPolicies
import unnamed.ShapeSet
import unnamed.TextUnits
import unnamed.j.ThemeColors
import androidx.compose.runtime.Composer

/**
 * Only optionLabels feeds the text; i, presetData, id, optionValues and
 * enabledDeviceSettingsDialogIndices are passed straight to PresetOptionSelectAction, so both
 * lists must line up by index.
 */
internal class PresetOptionItemContent(
    private val i: Int,
    private val presetData: ObservableState<unnamed.VolumePresetData>,
    private val activity: EditCreatePresetActivityKotlin,
    private val id: String,
    private val optionValues: ArrayList<String>,
    private val optionLabels: ArrayList<String>,
    private val enabledDeviceSettingsDialogIndices: Ref.ObjectRef<androidx.compose.runtime.snapshots.e<Int>>,
) : Lambda<Any?>(4), FourArgFunction {
    /**
     * itemIndex and changed must be Numbers and composer a Composer, or the casts throw
     * ClassCastException; Unit is returned whether the item is skipped or drawn.
     */
    override fun invoke(
        itemScope: Any?,
        itemIndex: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val index = (itemIndex as Number).toInt()
        val uiComposer = composer as Composer
        val flags = (changed as Number).toInt()
        // Skip the item when its index did not change
        val dirty = if ((flags and 0x70) == 0) {
            flags or (if ((uiComposer as androidx.compose.runtime.c).e(index)) 32 else 16)
        } else {
            flags
        }
        // Skipping requires, among the bits of 0x2d1, exactly 0x80 and 0x10 (144), plus G()
        // returning true; dirty 16 gives 16 and draws the item.
        if ((dirty and 0x2d1) == 144 && (uiComposer as androidx.compose.runtime.c).G()) {
            (uiComposer as androidx.compose.runtime.c).U()
        } else {
            // Every trace call is guarded by isTraceInProgress; the item event begun here ends
            // only at the final check after both nodes close.
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart("com.zennera.precisevolume.activities.kotlin.EditCreatePresetActivityKotlin.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EditCreatePresetActivityKotlin.kt:1757)")
            }
            val modifier = EmptyModifier.INSTANCE
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart("androidx.compose.material3.MaterialTheme.<get-shapes> (MaterialTheme.kt:104)")
            }
            val shapesLocal = androidx.compose.material3.q0.a
            val c2 = uiComposer as androidx.compose.runtime.c
            val shapes = c2.m(shapesLocal) as ShapeSet
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd()
            }
            val clipped = androidx.compose.ui.draw.b.b(modifier, shapes.small)
            // A stored slot value is reused as the interaction source; only an EMPTY slot makes
            // RememberHelpers create a new one.
            c2.a0(-492369756)
            val slot = c2.P()
            val interaction = if (slot === ComposeConstants.EMPTY) RememberHelpers.newInteractionSource(c2) else slot
            c2.t(false)
            // The action captures this item's index, so tapping item 2 stores 2 and
            // optionValues[2] via PresetOptionSelectAction.
            val clickableModifier = androidx.compose.foundation.e.h(
                clipped, interaction as MutableInteractionSource, RippleFactory.rememberRipple(true, 0.0f, c2, 6, 6), false, null,
                PresetOptionSelectAction(i, presetData, index, id, optionValues, enabledDeviceSettingsDialogIndices, activity), 28
            )
            val labels = optionLabels

            // Box wrapping the clickable option row
            c2.a0(733328855)
            val boxPolicy = androidx.compose.foundation.layout.e.c(ComposeConstants.BOX_ALIGNMENT, false, c2, 0)
            c2.a0(-1323940314)
            val keyHash = ComposerUtil.compositeKeyHash(c2)
            val localMap = c2.p()
            val nodeFactory = androidx.compose.ui.node.d.b
            val boxContent = androidx.compose.ui.layout.d.m(clickableModifier)
            val hasNodeApplier = c2.a_2 is Applier<*>
            // When the applier is not a Applier<*>, this branch throws and no box node is
            // emitted.
            if (!hasNodeApplier) {
                ComposerUtil.invalidApplier()
                throw NullPointerException()
            }
            c2.d0()
            // c2.O alone chooses between creating a node from nodeFactory and calling p0(); the
            // same flag also forces the key-hash update below, which otherwise runs only when the
            // slot value differs from keyHash.
            if (c2.O) {
                c2.o(nodeFactory)
            } else {
                c2.p0()
            }
            val setPolicy = androidx.compose.ui.node.d.f
            androidx.compose.runtime.d.j(c2, boxPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.d.e
            androidx.compose.runtime.d.j(c2, localMap, setLocals)
            val setKeyHash = androidx.compose.ui.node.d.i_2
            if (c2.O || c2.P() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, c2, keyHash, setKeyHash)
            }
            ComposeOutlines.materializeModifier(0, boxContent, NodeUpdater(c2), c2, 2058660585)

            // Row holding the option label
            val rowModifier = androidx.compose.foundation.layout.q.g(androidx.compose.foundation.layout.q.e(modifier, 1.0f), 52f)
            // f1 is shared by the row's first value and the text's first and third values, so
            // changing it shifts both.
            val f1 = 8f
            val paddedRow = androidx.compose.foundation.layout.b.u(rowModifier, f1, 0.0f, 0.0f, 0.0f, 14)
            val rowAlignment = ComposeConstants.ROW_ALIGNMENT
            c2.a0(693286680)
            val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.a.a, rowAlignment, c2, 48)
            c2.a0(-1323940314)
            val rowKeyHash = ComposerUtil.compositeKeyHash(c2)
            val rowLocalMap = c2.p()
            val rowContent = androidx.compose.ui.layout.d.m(paddedRow)
            // hasNodeApplier is read once, before the box, and reused here, so both checks see the
            // same applier.
            if (!hasNodeApplier) {
                ComposerUtil.invalidApplier()
                throw NullPointerException()
            }
            c2.d0()
            if (c2.O) {
                c2.o(nodeFactory)
            } else {
                c2.p0()
            }
            androidx.compose.runtime.d.j(c2, rowPolicy, setPolicy)
            androidx.compose.runtime.d.j(c2, rowLocalMap, setLocals)
            if (c2.O || c2.P() != rowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, c2, rowKeyHash, setKeyHash)
            }
            ComposeOutlines.materializeModifier(0, rowContent, NodeUpdater(c2), c2, 2058660585)
            val textModifier = androidx.compose.foundation.layout.b.u(modifier, f1, 0.0f, f1, 0.0f, 10)
            // index stays below optionLabels.size because PresetOptionLazyContent creates exactly
            // that many items; any other caller must keep this, or get throws.
            val label: String = labels.get(index)
            val fontSize = TextUnits.sp(18)
            val fontWeight = FontWeights.LIST_ITEM
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)")
            }
            val colors = ThemeColors.of(c2.m(androidx.compose.material3.l.a))
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd()
            }
            val textColor = colors.labelColor
            // Before c2, the call receives label, textModifier, textColor, fontSize and
            // fontWeight, and null, 0, 0L or false for every other argument.
            androidx.compose.material3.g1.b(
                label, textModifier, textColor, fontSize, null, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, c2, 1575984, 0, 130992
            )
            // Two closing calls with the same flags follow the two nodes opened above; only the
            // second one's result decides whether the item's trace event ends.
            ComposeOutlines.endNodeGroups(c2, false, true, false, false)
            if (ComposeOutlines.endNodeGroupsAndCheckTrace(c2, false, true, false, false)) {
                CompositionTracing.traceEventEnd()
            }
        }
        return Unit
    }
}
