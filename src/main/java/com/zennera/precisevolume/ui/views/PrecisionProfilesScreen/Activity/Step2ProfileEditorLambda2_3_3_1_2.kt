/*
 * Composes a full-width column holding two entries, each passed to androidx.compose.material3.d.h.
 * The help entry takes its text from Step2ProfileEditorLambda2_3_3_1_2_1_1 and its click from
 * Step2ProfileEditorLambda2_3_3_1_2_1_2. The force-activate entry takes its text from
 * Step2ProfileEditorLambda2_3_3_1_2_1_3 and its click from
 * Step2ProfileEditorLambda2_3_3_1_2_1_4_1. The show3DotMenu and showForceActivateMenu states are
 * shared with those handlers, which clear show3DotMenu and, for the second entry, set
 * showForceActivateMenu. gap is forwarded to both text lambdas, and uriHandler only to the help
 * handler.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import kotlin.jvm.internal.Lambda
import unnamed.ColumnLayout
import unnamed.ComposableLambdas
import unnamed.ComposeConstants
import unnamed.ComposeRuntimeHelpers
import unnamed.CompositionTracer
import unnamed.LayoutOutlines
import unnamed.ModifierCompanion
import unnamed.MutableBooleanState
import androidx.compose.runtime.Applier
import unnamed.NodeUpdater
import unnamed.UriLauncher

/** Compose lambda function. */
@Suppress("KotlinFunctionalInterfaceSam", "unused", "UNUSED_PARAMETER")
internal class Step2ProfileEditorLambda2_3_3_1_2(
    private val show3DotMenu: MutableBooleanState,
    private val showForceActivateMenu: MutableBooleanState,
    private val gap: Float,
    private val uriHandler: UriLauncher
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * dropdownScope is this lambda's first argument and is never read here.
     */
    override fun invoke(dropdownScope: Any?, composer: Any?, changed: Any?): Any {
        val composerImpl = composer as androidx.compose.runtime.c
        // Mask 0x51 with target 16 differs from the 0xb and 2 test used by the two-argument
        // lambdas. changed = 16 gives 16 and, when G() is true, skips building the column; changed
        // = 17 gives 17 and always builds it.
        if (((changed as Number).toInt() and 0x51) == 16 && composerImpl.G()) {
            composerImpl.U()
        } else {
            if (CompositionTracer.isTracing()) {
                CompositionTracer.traceStart("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.Step2_ProfileEditor.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Step2_ProfileEditor.kt:229)")
            }
            // The modifier in fillMaxWidth is built from ModifierCompanion.instance and 1.0f, and
            // is turned into content before the node is set up.
            val fillMaxWidth = androidx.compose.foundation.layout.q.e(ModifierCompanion.instance, 1.0f)
            val horizontalAlignment = ComposeConstants.startAlignment
            composerImpl.a0(-483455358)
            // ColumnLayout.measurePolicy receives androidx.compose.foundation.layout.a.c and
            // ComposeConstants.startAlignment; its result is written into the node further down.
            val measurePolicy = ColumnLayout.measurePolicy(
                androidx.compose.foundation.layout.a.c, horizontalAlignment, composerImpl, 48
            )
            composerImpl.a0(-1323940314)
            val keyHash = ComposeRuntimeHelpers.currentKeyHash(composerImpl)
            val localMap = composerImpl.p()
            val factory = androidx.compose.ui.node.d.b
            val content = androidx.compose.ui.layout.d.m(fillMaxWidth)
            // If composerImpl.a is not an Applier, invalidApplier() is called and a
            // NullPointerException follows, so none of the node setup below runs.
            if (composerImpl.a !is Applier<*>) {
                ComposeRuntimeHelpers.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.d0()
            // When composerImpl.O is true, o(factory) is called; otherwise p0() is called. The
            // same flag also forces the key-hash write below.
            if (composerImpl.O) {
                composerImpl.o(factory)
            } else {
                composerImpl.p0()
            }
            // measurePolicy and localMap are each passed to androidx.compose.runtime.d.j with a
            // different androidx.compose.ui.node.d field, in this order.
            androidx.compose.runtime.d.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.f)
            androidx.compose.runtime.d.j(composerImpl, localMap, androidx.compose.ui.node.d.e)
            val setKeyHash = androidx.compose.ui.node.d.i
            // The key hash is applied when O is true or when the value from P() differs from
            // keyHash. For example, a stored 7 and a current 7 with O false skip the call.
            if (composerImpl.O || composerImpl.P() != keyHash) {
                LayoutOutlines.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            // content receives a NodeUpdater wrapping composerImpl, with flag 0, before either
            // entry is composed.
            content.i(NodeUpdater(composerImpl), composerImpl, 0)
            composerImpl.a0(2058660585)
            // The help entry's click handler is created anew on every run, unlike the
            // force-activate handler below, which is cached.
            androidx.compose.material3.d.h(
                ComposableLambdas.composableLambda(
                    composerImpl, 141859434, Step2ProfileEditorLambda2_3_3_1_2_1_1(gap)
                ),
                Step2ProfileEditorLambda2_3_3_1_2_1_2(show3DotMenu, uriHandler),
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composerImpl,
                6,
                508
            )
            // The force-activate text is wrapped under key 1582686945, just as the help text is
            // wrapped under 141859434; both use the same gap.
            val forceActivateText = ComposableLambdas.composableLambda(
                composerImpl, 1582686945, Step2ProfileEditorLambda2_3_3_1_2_1_3(gap)
            )
            composerImpl.a0(-1513723099)
            // The force-activate handler is rebuilt only when g reports a change in either state
            // or the slot holds ComposeConstants.emptySlot; otherwise the instance from P() is
            // reused.
            val inputsChanged = composerImpl.g(show3DotMenu) or composerImpl.g(showForceActivateMenu)
            var onClick = composerImpl.P()
            if (inputsChanged || onClick === ComposeConstants.emptySlot) {
                onClick = Step2ProfileEditorLambda2_3_3_1_2_1_4_1(
                    show3DotMenu,
                    showForceActivateMenu
                )
                // Only a newly built handler is passed to m0; a reused one is not passed again.
                composerImpl.m0(onClick)
            }
            composerImpl.t(false)
            androidx.compose.material3.d.h(
                forceActivateText,
                onClick as Function0<Any?>,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composerImpl,
                6,
                508
            )
            // Here the Boolean returned by endLayoutGroups alone decides whether traceEnd runs,
            // whereas the other lambdas check CompositionTracer.isTracing() directly.
            if (LayoutOutlines.endLayoutGroups(composerImpl, false, true, false, false)) {
                CompositionTracer.traceEnd()
            }
        }
        return Unit
    }
}
