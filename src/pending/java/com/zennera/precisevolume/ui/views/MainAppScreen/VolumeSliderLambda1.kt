/*
 * Composable body that, unless the skip check passes, builds one layout node with no children. It
 * first assembles a modifier chain, then reads the color scheme from a composition local to supply
 * panelColor and the default shape. It then takes `box$default` from Alignments.boxDefault,
 * creates or reuses the node, and writes the measure value, the locals and the key hash into it
 * before closing it. The composer is cast to c once, and every later step goes through that
 * reference.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

import androidx.compose.foundation.e
import androidx.compose.foundation.layout.q
import androidx.compose.material3.l
import androidx.compose.runtime.c
import androidx.compose.ui.node.d
import unnamed.Alignments
import unnamed.ColorPalette
import unnamed.ComposeRuntime
import androidx.compose.runtime.Composer
import unnamed.CompositionTracing
import unnamed.EmptyModifier
import unnamed.LayoutNodeHelpers
import androidx.compose.runtime.Applier
import unnamed.NodeUpdater
import unnamed.ShapeConstants

// Empty full-width box of fixed height drawn on a theme color.
internal object VolumeSliderLambda1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip path: when the masked changed value is exactly 2 and G() returns true, only U()
        // runs and no node is emitted or updated.
        if ((changed and 0x0000000b) == 0x00000002 && (composer as c).G()) {
            (composer as c).U()
        } else {
            // Tracing calls run only while a trace is in progress; the label strings are
            // informational.
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(
                    "com.zennera.precisevolume.ui.views.MainAppScreen.ComposableSingletons\$ExpandableVolumeSliderKt.lambda-1.<anonymous> (ExpandableVolumeSlider.kt:177)",
                )
            }
            val sizedModifier = q.e(q.g(EmptyModifier.instance, 110f), 1.0f)
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)",
                )
            }
            val colorSchemeLocal = l.a
            val composerImpl = composer as c
            // The composition-local result is cast to ColorPalette; any value of another type
            // throws ClassCastException here, before any node work.
            val colorScheme = composerImpl.m(colorSchemeLocal) as ColorPalette
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd()
            }
            val modifier =
                e.e(
                    sizedModifier,
                    colorScheme.panelColor,
                    ShapeConstants.defaultShape,
                )
            composerImpl.a0(733328855)
            val `box$default` =
                androidx.compose.foundation.layout.e
                    .c(
                        Alignments.boxDefault,
                        false,
                        composerImpl,
                        0,
                    )
            composerImpl.a0(-1323940314)
            // Despite its name, this holds the current composite key hash, which is compared with
            // P() further down.
            val density =
                ComposeRuntime
                    .currentCompositeKeyHash(composerImpl)
            val compositionLocalMap = composerImpl.p()
            val constructor = d.b
            val materializerOf = androidx.compose.ui.layout.d.m(modifier)
            // Any applier that is not a Applier<*> is rejected before a node exists.
            // invalidApplier is called, then an exception is thrown.
            if (composerImpl.a !is Applier<*>) {
                ComposeRuntime.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.d0()
            // When O is true, the constructor d.b is passed to o(); otherwise p0() runs instead.
            if (composerImpl.O) {
                composerImpl.o(constructor)
            } else {
                composerImpl.p0()
            }
            // The measure value is passed before the composition-local map, with d.f and d.e
            // respectively.
            androidx.compose.runtime.d.j(composerImpl, `box$default`, d.f)
            androidx.compose.runtime.d.j(composerImpl, compositionLocalMap, d.e)
            val setCompositeKeyHash = d.i
            // The hash is rewritten when O is true or P() differs; for example, P() at 17 against
            // a read hash of 42 triggers the update, while equal values with O false skip it.
            if (composerImpl.O || composerImpl.P() != density) {
                LayoutNodeHelpers.updateCompositeKeyHash(density, composerImpl, density, setCompositeKeyHash)
            }
            // The materializer built from the panel-colored modifier goes through a NodeUpdater
            // that wraps this same composer.
            LayoutNodeHelpers.applyMaterializer(0, materializerOf, NodeUpdater(composerImpl), composerImpl, 2058660585)
            // Nothing is emitted between the materializer and this call, which keeps the box
            // empty; traceEventEnd runs only when endLayoutNode returns true.
            if (LayoutNodeHelpers.endLayoutNode(composerImpl, false, true, false, false)) {
                CompositionTracing.traceEventEnd()
            }
        }
    }
}
