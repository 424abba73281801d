/*
 * Composable body that takes a callback and builds a row node holding one call to material3's d.d.
 * That call's click handler is a HomeVolumeInputLambda carrying the callback, the input and slider
 * states, the view model and the ceiling, and it is enabled only while the input text is
 * non-empty. The row node is created on first composition and reused afterwards. Its measure
 * policy, locals and key hash are written the same way as the other nodes on this screen.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import androidx.compose.runtime.c as ComposerImpl   // mended: R8's ComposerImpl is the joined c
import androidx.compose.ui.layout.d.m as modifierMaterializerOf   // mended: the library's is hidden; its R8 join
import androidx.compose.ui.node.ComposeUiNode
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.BaseModifier
import unnamed.ComposeConstants
import unnamed.ComposeGroupHelpers
import unnamed.CompositionTracing
import unnamed.MutableBooleanState
import unnamed.NodeHelpers
import unnamed.j.ObservableState   // mended: the state the lowered Home hands on
import unnamed.RowPolicies
import unnamed.SkippableNodeUpdater
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier

/**
 * Composable lambda for the Row + Button inside the volume input field.
 */
internal class HomeVolumeInputContent(
    private val `$volumeInput`: MutableBooleanState,
    private val `$selectedSlider`: ObservableState,
    private val `$mainViewModel`: MainViewModel,
    private val `$ceiling`: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(`$it`: Any?, `$composer`: Any?, `$changed`: Any?): Any {
        val it = `$it` as Function1<Any?, Any?>
        val composer = `$composer` as Composer
        val changed = (`$changed` as Number).toInt()

        // Flags already set in 0xe are kept; with none set, i(it) decides whether 4 or 2 is added,
        // and the skip test below uses the result.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as ComposerImpl).i(it)) 4 else 2)
        } else {
            changed
        }
        // Skips only when the masked flags equal 18 and the composer is skipping.
        if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            if (CompositionTracing.isTracing()) {
                CompositionTracing.beginTrace("com.zennera.precisevolume.ui.views.MainAppScreen.Activities.Home.<anonymous> (Home.kt:661)")
            }
            val composerImpl = composer as ComposerImpl

            // Row layout node
            composerImpl.startReplaceableGroup(693286680)
            val modifier = BaseModifier.instance
            val measurePolicy = RowPolicies.rowPolicy(
                androidx.compose.foundation.layout.a.a,
                ComposeConstants.rowVerticalAlignment,
                composerImpl,
                0
            )
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = NodeHelpers.currentKeyHash(composerImpl)
            val localMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // The applier type is checked before any node is created or reused.
            if (composerImpl.applier !is Applier<*>) {
                NodeHelpers.failInvalidApplier()
            }
            composerImpl.startReusableNode()
            // On first composition a new row node is built from the factory; on later passes the
            // existing one is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.d.j(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.d.j(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Writes the key hash only for a new node or when the remembered hash differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                ComposeGroupHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeGroupHelpers.materializeAndStartGroup(
                0, materializer, SkippableNodeUpdater(composerImpl), composerImpl, 2058660585
            )

            // Follows the text length: "" disables the call, while any non-empty text, for example
            // "7", enables it, even text the click lambda will parse to 0.
            val enabled = (`$volumeInput`.getValue() as String).length > 0

            androidx.compose.material3.d.d(
                HomeVolumeInputLambda(
                    it,
                    `$volumeInput`,
                    `$selectedSlider`,
                    `$mainViewModel`,
                    `$ceiling`
                ),
                null,
                enabled,
                null, null, null, null, null, null,
                a.e, // mended: ComposableSingletons$HomeKt is joined as R8's a
                composerImpl, 805306368, 506
            )
            // endTrace runs only when this group-closing helper returns true, matching the earlier
            // beginTrace.
            if (ComposeGroupHelpers.endGroupsAndCheckTracing(composerImpl, false, true, false, false)) {
                CompositionTracing.endTrace()
            }
        }

        return Unit
    }
}
