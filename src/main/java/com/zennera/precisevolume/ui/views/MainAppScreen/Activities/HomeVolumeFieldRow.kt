/*
 * Composable body that lays out the volume entry area: a box node holding a text field bound to
 * the volume input state, then a row node at the suffix position showing the limit the field
 * accepts. The field's change handler is a remembered HomeVolumeTextChangeLambda, rebuilt only
 * when the selected slider, the ceiling, the API maximum or the input state report a change. Both
 * nodes are built the same way: open groups, create or reuse the node, write its measure policy,
 * locals and key hash, then materialize the modifier. The groups are all closed at the end.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.c as ComposerImpl   // mended: R8's ComposerImpl is the joined c
import androidx.compose.ui.layout.d.m as modifierMaterializerOf   // mended: the library's is hidden; its R8 join
import androidx.compose.ui.node.ComposeUiNode
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.AppFonts
import unnamed.BaseModifier
import unnamed.CeilingSettings
import unnamed.ComposeConstants
import unnamed.ComposeGroupHelpers
import unnamed.ComposerHelpers
import unnamed.CompositionTracing
import unnamed.KeyboardOptionsHolder
import unnamed.MutableBooleanState
import unnamed.NodeHelpers
import unnamed.j.ObservableState   // mended: the state the lowered Home hands on
import unnamed.RowPolicies
import unnamed.SkippableNodeUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier

/**
 * Box containing the volume text field and its max volume label.
 */
internal class HomeVolumeFieldRow(
    private val `$volumeInput`: MutableBooleanState,
    private val `$selectedSlider`: ObservableState,
    private val `$volumeCeiling`: Int,
    private val `$maxAPIVolume`: Int,
    private val `$mainViewModel`: MainViewModel
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(`$it`: Any?, `$composer`: Any?, `$changed`: Any?): Any {
        val composer = `$composer` as Composer
        val changed = (`$changed` as Number).toInt()

        // Skips only when the 0x51 bits of the flags equal 16 and the composer is skipping; the
        // first argument is never read.
        if ((changed and 0x51) == 16 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (CompositionTracing.isTracing()) {
                CompositionTracing.beginTrace("com.zennera.precisevolume.ui.views.MainAppScreen.Activities.Home.<anonymous> (Home.kt:631)")
            }
            val modifier = BaseModifier.instance
            val boxModifier = androidx.compose.foundation.layout.q.e(modifier, 1.0f)
            val composerImpl = composer as ComposerImpl

            // Box layout node
            composerImpl.startReplaceableGroup(733328855)
            val boxPolicy = androidx.compose.foundation.layout.e.c(
                ComposeConstants.boxContentAlignment, false, composerImpl, 0
            )
            composerImpl.startReplaceableGroup(-1323940314)
            val boxKeyHash = NodeHelpers.currentKeyHash(composerImpl)
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val boxMaterializer = modifierMaterializerOf(boxModifier)
            // Checked once here and reused for the row node below, since both nodes go through the
            // same composer.
            val hasApplier = composerImpl.applier is Applier<*>
            if (!hasApplier) {
                NodeHelpers.failInvalidApplier()
            }
            composerImpl.startReusableNode()
            // Inserting means this spot is being composed for the first time, so a new node is
            // built from the factory; otherwise the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            androidx.compose.runtime.d.j(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.d.j(composerImpl, boxLocalMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only for a new node or when the remembered hash differs, so
            // an unchanged node is not updated again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                ComposeGroupHelpers.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposeGroupHelpers.materializeAndStartGroup(
                0, boxMaterializer, SkippableNodeUpdater(composerImpl), composerImpl, 2058660585
            )

            val boxScope = androidx.compose.foundation.layout.g.a
            // Read as a String; HomeVolumeTextChangeLambda writes only strings into this same
            // state, either a number's text or an empty string.
            val currentValue = `$volumeInput`.getValue() as String
            val keyboardOptions = KeyboardOptionsHolder(0, 3, 0, 27)
            val fieldModifier = boxScope.a(modifier, ComposeConstants.textFieldAlignment)

            // Remembered text change handler, recreated when its inputs change
            composerImpl.startReplaceableGroup(-1633985021)
            // The checks are joined with the eager or, so all four run on every pass and the
            // composer's sequence of remembered comparisons stays the same each time.
            val invalid = composerImpl.g(`$selectedSlider`) or
                composerImpl.changed(`$volumeCeiling`) or
                composerImpl.changed(`$maxAPIVolume`) or
                composerImpl.g(`$volumeInput`)
            var onValueChange = composerImpl.rememberedValue()
            // A handler is built on the first pass, when the slot still holds the empty marker,
            // and again whenever any input changed, so it never holds stale ceiling or maximum
            // values.
            if (invalid || onValueChange === ComposeConstants.emptySlot) {
                onValueChange = HomeVolumeTextChangeLambda(
                    `$selectedSlider`,
                    `$volumeCeiling`,
                    `$maxAPIVolume`,
                    `$volumeInput`
                )
                composerImpl.updateRememberedValue(onValueChange)
            }
            // Per HomeVolumeTextChangeLambda, numbers above the slider's limit are dropped and
            // text that is not a number clears the field.
            val textChangeHandler = onValueChange as Function1<Any?, Any?>
            composerImpl.t(false)

            androidx.compose.material3.k0.b(
                currentValue, textChangeHandler, fieldModifier, false, false, null, null, null, null, null, null,
                null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composerImpl,
                0, 12779520, 0, 8224760
            )

            // Row layout node holding the max volume label
            val suffixModifier = boxScope.a(modifier, ComposeConstants.suffixAlignment)
            // Same node sequence as the box above, now for the row carrying the limit label; it
            // reuses the node factory, the setters and the applier check.
            composerImpl.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowPolicy(
                androidx.compose.foundation.layout.a.a,
                ComposeConstants.rowVerticalAlignment,
                composerImpl,
                0
            )
            composerImpl.startReplaceableGroup(-1323940314)
            val rowKeyHash = NodeHelpers.currentKeyHash(composerImpl)
            val rowLocalMap = composerImpl.currentCompositionLocalMap
            val rowMaterializer = modifierMaterializerOf(suffixModifier)
            if (!hasApplier) {
                NodeHelpers.failInvalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.d.j(composerImpl, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.d.j(composerImpl, rowLocalMap, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                ComposeGroupHelpers.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            ComposeGroupHelpers.materializeAndStartGroup(
                0, rowMaterializer, SkippableNodeUpdater(composerImpl), composerImpl, 2058660585
            )

            val ceilingSetting = CeilingSettings.current()
            // Suffix for slider 3: a ceiling of 100 gives "%", any other, for example 150, gives
            // "/150".
            val percentSuffix = if (ceilingSetting == 100) "%" else ComposerHelpers.concat("/", ceilingSetting)
            // Slider 3 shows the ceiling suffix; any other slider shows the API maximum, for
            // example 15 gives "/15".
            androidx.compose.material3.g1.b(
                if ((`$selectedSlider`.getValue() as Number).toInt() != 3) {
                    ComposerHelpers.concat("/", `$maxAPIVolume`)
                } else percentSuffix,
                modifier, 0L, 0L, null, null, AppFonts.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 1572912, 0, 131004
            )
            androidx.compose.foundation.layout.b.b(
                androidx.compose.foundation.layout.q.t(modifier, 16f), composerImpl, 6 // mended: the shared join takes the Dp as a Float
            )
            composerImpl.t(false)
            ComposeGroupHelpers.endGroups(composerImpl, true, false, false, false)
            // Closes the remaining groups; endTrace runs only when this returns true, pairing with
            // the earlier beginTrace.
            if (ComposerHelpers.endGroupsAndCheckTracing(composerImpl, true, false, false)) {
                CompositionTracing.endTrace()
            }
        }

        return Unit
    }
}
